package com.ixvalia.app.wallpaper.ui.auto.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.di.GraphActivity
import autochange.AutoWallpaperChangerFragment
import com.ixvalia.app.wallpaper.R
import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import databinding.AutoChangerBinding
import handlers.AutoChangerLazyInit
import handlers.ClickHandler
import handlers.collectEvents
import handlers.collectStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.ApplyAutoChangeCoroutine
import viewmodel.SetIntervalCoroutine

/**
 * The auto changer screen: the switch turns auto change on or off, the dropdown sets the
 * interval, the grid below picks the favorites the alarm rotates through.
 */
class AutoWallpaperChangerActivity : GraphActivity() {
    val viewModel: AutoWallpaperChangerViewModel by viewModels()

    /**
     * Created on first read, which is setContentView in onCreate, so the layout is built once per
     * activity.
     */
    val binding by lazy { AutoChangerLazyInit(this, 2).invoke() as AutoChangerBinding }

    /** The interval list (array 0x7f030001); a position in it is the stored interval. */
    @Suppress("UNCHECKED_CAST")
    val intervals by lazy { AutoChangerLazyInit(this, 0).invoke() as ArrayAdapter<String> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 0))
        binding.actvInterval.setAdapter(intervals)
        // The picked position itself is stored as the interval, so reordering the interval list
        // changes what stored values mean.
        binding.actvInterval.setOnItemClickListener { _, _, position, _ ->
            viewModel.viewModelScope.launch(Dispatchers.IO) { SetIntervalCoroutine(viewModel, position).invoke() }
        }
        // A click (not a checked change) flips the stored setting; the stored value then sets the switch.
        binding.toggle.setOnClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO) { ApplyAutoChangeCoroutine(viewModel).invoke() }
        }
        AutoChangerLazyInit(this, 1).invoke()
        // Separate launches, so collecting the states never waits on collecting the events, or the
        // other way round.
        lifecycleScope.launch { collectStates(this@AutoWallpaperChangerActivity) }
        lifecycleScope.launch { collectEvents(this@AutoWallpaperChangerActivity) }
        // Only on a first start; after recreation the fragment manager restores the status
        // fragment, and replacing it would drop its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.status_container, AutoWallpaperChangerFragment()).commit()
        }
    }
}
