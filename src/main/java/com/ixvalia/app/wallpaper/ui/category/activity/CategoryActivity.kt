package com.ixvalia.app.wallpaper.ui.category.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.category.ui.CategoryFragment
import com.google.android.material.appbar.MaterialToolbar
import com.ixvalia.app.wallpaper.R

/** One category's wallpapers; the "category_id" extra names the category. */
class CategoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        // As handlers.ClickHandler's kind 1 does.
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, CategoryFragment()).commit()
        }
    }
}
