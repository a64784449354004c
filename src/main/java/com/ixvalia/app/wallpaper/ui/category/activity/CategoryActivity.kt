package com.ixvalia.app.wallpaper.ui.category.activity

import android.os.Bundle
import app.category.ui.CategoryFragment
import app.di.GraphActivity
import com.google.android.material.appbar.MaterialToolbar
import com.ixvalia.app.wallpaper.R

/**
 * One category's wallpapers; the "category_id" extra names the category. Its fragment's view model
 * comes from the activity's component.
 */
class CategoryActivity : GraphActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        // As handlers.ClickHandler's kind 1 does.
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Only on a first start; after recreation the fragment manager keeps the restored
        // fragment, and replacing it would lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, CategoryFragment()).commit()
        }
    }
}
