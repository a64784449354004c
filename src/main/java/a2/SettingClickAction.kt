/*
 * Handles taps on the settings screen, with the action code picking one behaviour: flipping and
 * saving the pagination switch, opening the auto wallpaper changer, showing a theme picker or an
 * about dialog, or sending intents to rate, share, list more apps or open the privacy policy.
 * Branches other than the pagination toggle first read the fragment's context or activity and do
 * nothing when it is null. The rate, share, more-apps and policy launches catch their exceptions,
 * so a failure shows a toast or writes a log entry instead of crashing.
 */
package a2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import com.ixvalia.app.wallpaper.ui.auto.activity.AutoWallpaperChangerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import E1.SettingsStore
import F1.ThemeDialogBinding
import c2.PaginationToggleCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.AboutDialogBinding
import timber.log.Timber

class SettingClickAction(
    private val fragment: SettingFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // The switch is flipped first so that the isChecked read next is the new state
                // that gets saved.
                fragment.binding.paginationToggle.toggle()
                val model = fragment.viewModel
                val checked = fragment.binding.paginationToggle.isChecked
                // Saving runs on the IO dispatcher in the view model's scope, so the write is tied
                // to the view model's lifetime rather than to this click.
                model.viewModelScope.launch(Dispatchers.IO, block = PaginationToggleCoroutine(model, checked))
            }
            1 -> {
                val activity = fragment.activity
                if (activity != null) {
                    fragment.startActivity(Intent(activity, AutoWallpaperChangerActivity::class.java))
                    // overrideActivityTransition exists only from API 34; older versions fall back
                    // to overridePendingTransition with the same two animations.
                    if (Build.VERSION.SDK_INT >= 34) {
                        activity.overrideActivityTransition(0, 2130772018, 2130771981)
                    } else {
                        activity.overridePendingTransition(2130772018, 2130771981)
                    }
                }
            }
            2 -> {
                // Inflated without a parent; the root is later cast to LinearLayoutCompat, so the
                // layout's root must be that type or the cast throws.
                val view = fragment.layoutInflater.inflate(2131558450, null, false)
                // Each required option view is checked here, and a missing one throws with its
                // resource name in the message.
                val darkOption = view.findViewById<MaterialTextView>(2131362418)
                    ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(2131362418)))
                val lightOption = view.findViewById<MaterialTextView>(2131362419)
                    ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(2131362419)))
                val systemOption = view.findViewById<MaterialTextView>(2131362420)
                    ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(2131362420)))
                val dialogBinding = ThemeDialogBinding(view as LinearLayoutCompat, darkOption, lightOption, systemOption)
                val activity = fragment.activity
                // When no theme has been saved the default of -1 bolds the system option; a saved
                // value other than -1, 1 or 2 leaves every option in its normal style.
                if (activity != null) {
                    // Bold marks the theme that is currently saved
                    when ((fragment.viewModel.dataRepository as SettingsStore).preferences.getInt("theme", -1)) {
                        -1 -> dialogBinding.systemOption.setTypeface(dialogBinding.systemOption.typeface, Typeface.BOLD)
                        1 -> dialogBinding.lightOption.setTypeface(dialogBinding.lightOption.typeface, Typeface.BOLD)
                        2 -> dialogBinding.darkOption.setTypeface(dialogBinding.darkOption.typeface, Typeface.BOLD)
                    }
                    val dialog = MaterialAlertDialogBuilder(activity).setView(dialogBinding.root).create()
                    // The listeners are attached after the dialog is created because each one is
                    // handed this dialog together with its own option index.
                    dialog.show()
                    dialogBinding.lightOption.setOnClickListener(ThemeOptionClickListener(fragment, 0, dialog))
                    dialogBinding.darkOption.setOnClickListener(ThemeOptionClickListener(fragment, 1, dialog))
                    dialogBinding.systemOption.setOnClickListener(ThemeOptionClickListener(fragment, 2, dialog))
                }
            }
            3 -> {
                val context = fragment.context
                if (context != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=org.sample.gallery")
                    // Limiting the intent to the store app means that, when that app is not
                    // installed, startActivity throws ActivityNotFoundException and the user sees
                    // a toast.
                    intent.setPackage("com.android.vending")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, context.getString(2131951928), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        // Any other failure is only logged.
                        Timber.e(e.toString())
                    }
                }
            }
            4 -> {
                val context = fragment.context
                if (context != null) {
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        // The message text is a string resource followed by a space and the store
                        // link, sent as plain text through a system chooser; any failure is logged
                        // and nothing is shown.
                        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(2131951647))
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            context.getString(2131951899) +
                                " https://play.google.com/store/apps/details?id=org.sample.gallery"
                        )
                        context.startActivity(Intent.createChooser(intent, context.getString(2131951671)))
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                    }
                }
            }
            5 -> {
                val context = fragment.context
                if (context != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The developer id comes from a string resource and is appended to the store
                    // URL; the same toast-or-log handling as rating follows.
                    intent.data = Uri.parse(
                        "https://play.google.com/store/apps/developer?id=" + context.getString(2131951695)
                    )
                    intent.setPackage("com.android.vending")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, context.getString(2131951928), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                    }
                }
            }
            6 -> {
                val context = fragment.context
                if (context != null) {
                    try {
                        val policyUrl = context.getString(2131951896)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(policyUrl)
                        // No package is set here, so any app that handles the URL can open it; a
                        // malformed URL or a missing handler throws and is only logged.
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        Timber.e(e.toString())
                    }
                }
            }
            else -> {
                // Code 7 and any other unmatched code land here and show the about dialog.
                val activity = fragment.activity
                if (activity != null) {
                    val builder = MaterialAlertDialogBuilder(activity)
                    val view = fragment.layoutInflater.inflate(2131558448, null, false)
                    val versionText: TextView = view.findViewById<MaterialTextView>(2131362447)
                        ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(2131362447)))
                    val aboutBinding = AboutDialogBinding(view as LinearLayoutCompat, versionText, 3)
                    // The version line is a format string resource filled with a fixed version
                    // literal.
                    versionText.text = fragment.resources.getString(2131951935, "1.0.0")
                    builder.setView(aboutBinding.state as android.view.View)
                    builder.create().show()
                }
            }
        }
    }
}
