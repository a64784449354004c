package com.ixvalia.app.wallpaper.ui.home.activity

import alarm.AlarmSetupCoroutine
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.di.GraphActivity
import app.home.binding.MainViewFactory
import app.wallpaper.adapter.HomePagerAdapter
import com.ixvalia.app.wallpaper.ui.home.viewmodel.MainViewModel
import databinding.HomeBinding
import kotlinx.coroutines.launch
import settings.DataRepositoryImpl

/**
 * The launcher: the home layout's pager with HomePagerAdapter's pages, kept in step with the
 * bottom navigation. Its view models come from the activity's component; MainViewModel fetches
 * the catalogue when it is created; AlarmSetupCoroutine restores a missing auto-change alarm.
 */
class MainActivity : GraphActivity() {
    val binding by lazy { MainViewFactory(this, 1).invoke() as HomeBinding }
    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val pager = binding.viewPager
        val menu = binding.bottomNavigationBar.menu
        pager.adapter = MainViewFactory(this, 0).invoke() as HomePagerAdapter
        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            pager.currentItem = (0 until menu.size()).first { menu.getItem(it) == item }
            true
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Checks the item after a swipe too. A page index past the menu's size would throw
                // here.
                menu.getItem(position).isChecked = true
            }
        })
        // Reading the property creates the view model now, so the catalogue fetch in its init
        // starts with the activity.
        viewModel
        // An auto-change alarm that is gone (a reboot clears alarms) is set again when the app opens.
        lifecycleScope.launch { AlarmSetupCoroutine(application, viewModel.dataRepository as DataRepositoryImpl).invoke() }
    }
}
