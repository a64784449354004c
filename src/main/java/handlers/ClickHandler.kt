/*
 * One click listener class that routes each click by kind to a different target, first casting
 * target to the type that kind expects. The branches include back navigation, launching a screen
 * task, forwarding an item position, scrolling a list back toward the top, toggling system bars,
 * clearing a text field and showing or hiding a password. A target of the wrong type for its kind
 * fails with ClassCastException when the click arrives, not when the listener is built.
 */
package handlers

import adapters.ItemAdapter
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity
import com.ixvalia.app.wallpaper.ui.category.activity.CategoryActivity
import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity
import com.google.android.material.datepicker.m_2
import endicons.ClearTextIcon
import endicons.ClickableEndIcon
import endicons.PasswordToggleIcon
import a2.BaseFragment
import fragments.ItemClickHandler
import kotlinx.coroutines.launch
import screens.ScreenFragment
import screens.ScreenLaunchTask
import tasks.PostedTask

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Goes through the back dispatcher so that any registered back callbacks run before
            // the default handling.
            0 -> (target as AutoWallpaperChangerActivity).onBackPressedDispatcher.onBackPressed()

            1 -> (target as CategoryActivity).onBackPressedDispatcher.onBackPressed()

            2 -> {
                val fragment = target as ScreenFragment
                // The task runs on the fragment's lifecycle scope and is cancelled when that
                // lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ScreenLaunchTask(fragment, null))
            }

            3 -> {
                val adapter = target as ItemAdapter
                // The clicked view's tag must hold the item position as an Int; a null or other
                // tag fails the cast.
                val position = v?.tag as Int
                val listener = adapter.listener
                // With no listener set, the click is ignored.
                if (listener != null) {
                    (listener as ItemClickHandler).onItemClicked(position)
                }
            }

            4 -> {
                val fragment = target as BaseFragment
                val recyclerView: RecyclerView = fragment.binding().recyclerView
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    if (layoutManager is GridLayoutManager) {
                        val position = layoutManager.findFirstVisibleItemPosition()
                        // Clamp the position to [-20, 20] before posting the scroll.
                        val nearTop = if (position > 20) 20 else if (position < -20) -20 else position
                        // A first visible item past 20 jumps to 20 without animation; for example
                        // 57 jumps to 20, while 5 is left alone.
                        if (nearTop != position) {
                            layoutManager.scrollToPosition(nearTop)
                        }
                        // post queues the task on the view's message queue, so it runs after this
                        // click handler returns.
                        recyclerView.post(PostedTask(0, 2, recyclerView))
                    } else {
                        // Layout managers that are not grids scroll to position 0 with animation;
                        // with no layout manager, nothing happens.
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
            }

            5 -> {
                val activity = target as LiveWallpaperPreviewActivity
                androidx.fragment.app.n_2.c(arrayOf<Any>())
                activity.toggleSystemBars()
            }

            6 -> (target as WallpaperPreviewActivity).toggleSystemBars()

            7 -> {
                (target as m_2).Z()
                throw NullPointerException()
            }

            8 -> {
                // Nothing happens when the icon has no edit text; otherwise the text is cleared
                // and refreshIconState is called after the change.
                val icon = target as ClearTextIcon
                val editText = icon.editText
                if (editText != null) {
                    editText.text?.clear()
                    icon.refreshIconState()
                }
            }

            9 -> (target as ClickableEndIcon).onIconClick()

            else -> {
                // Covers every kind not listed above. It switches between plain and hidden text by
                // swapping the transformation method, then puts the cursor back where it was
                // before the swap.
                val icon = target as PasswordToggleIcon
                val editText = icon.editText
                if (editText != null) {
                    val selectionEnd = editText.selectionEnd
                    val current = icon.editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        icon.editText.transformationMethod = null
                    } else {
                        icon.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, so only a real position is
                    // restored.
                    if (selectionEnd >= 0) {
                        icon.editText.setSelection(selectionEnd)
                    }
                    icon.refreshIconState()
                }
            }
        }
    }
}
