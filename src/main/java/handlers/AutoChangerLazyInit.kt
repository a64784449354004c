/*
 * Serves three lazily built values for the auto changer activity, chosen by kind. Kind 0 builds a
 * string ArrayAdapter from an array resource. Kind 1 starts AutoChangerJob on the view model's
 * scope with the IO dispatcher. Every other kind inflates a layout, checks that it has the views
 * it needs and wraps them in an AutoChangerBinding. The result is typed Any, so each caller must
 * cast it to the type its kind produces.
 */
package handlers

import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings

import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity
import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import databinding.AutoChangerBinding
import jobs.AutoChangerJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Dispatchers

class AutoChangerLazyInit(val activity: AutoWallpaperChangerActivity, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context = activity
                // The adapter shows the strings from the array resource in the given item layout,
                // with the activity as its context.
                val items = context.resources.getStringArray(2130903041)
                val layout = 2131558471
                ArrayAdapter(context, layout, items)
            }

            1 -> {
                val model: AutoWallpaperChangerViewModel = activity.viewModel
                // launch returns at once: the job runs on an IO thread and is cancelled with the
                // view model's scope. This branch itself only yields Unit.
                model.viewModelScope.launch(Dispatchers.IO) { AutoChangerJob(model).invoke() }
                Unit
            }

            else -> {
                val inflater = activity.layoutInflater
                val layout = 2131558428

                // Inflated with no parent and with attachToRoot false, so the view is not added to
                // any hierarchy yet.
                val root = inflater.inflate(layout, null, false)
                val optionsCard = ViewBindings.findChildViewById<MaterialCardView>(root, 2131361861)
                val divider = ViewBindings.findChildViewById<MaterialDivider>(root, 2131361971)
                val statusBar = ViewBindings.findChildViewById<View>(root, 2131362059)
                val statusContainer = ViewBindings.findChildViewById<FrameLayout>(root, 2131362080)
                val toggle = ViewBindings.findChildViewById<MaterialSwitch>(root, 2131362380)
                val toggleTextView = ViewBindings.findChildViewById<MaterialTextView>(root, 2131362408)
                val tilInterval = ViewBindings.findChildViewById<TextInputLayout>(root, 2131362422)
                val actvInterval = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(root, 2131362423)
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, 2131362428)

                // Pairs each looked-up view with its ID and takes the ID of the first null in the
                // listed order; if only the toggle and the toolbar are missing, the toggle's ID is
                // reported.
                val missingId = sequenceOf(
                    optionsCard to 2131361861,
                    divider to 2131361971,
                    statusBar to 2131362059,
                    statusContainer to 2131362080,
                    toggle to 2131362380,
                    toggleTextView to 2131362408,
                    tilInterval to 2131362422,
                    actvInterval to 2131362423,
                    toolbar to 2131362428
                ).firstOrNull { (view, _) -> view == null }?.second

                if (missingId != null) {
                    // The message names the resource rather than the raw integer, so the failure
                    // shows which view the layout lacks.
                    val missingResourceName = root.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $missingResourceName")
                }

                // The root must be a ConstraintLayout or its cast throws. The view casts never
                // meet null, because a missing view has already thrown above.
                AutoChangerBinding(
                    root as ConstraintLayout,
                    optionsCard as MaterialCardView,
                    statusBar as View,
                    toggle as MaterialSwitch,
                    toggleTextView as MaterialTextView,
                    actvInterval as MaterialAutoCompleteTextView,
                    toolbar as MaterialToolbar
                )
            }
        }
    }
}
