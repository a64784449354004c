package F1

import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView

/**
 * The theme dialog's views (layout dialog_theme).
 */
class ThemeDialogBinding(
    val root: LinearLayoutCompat,
    val darkOption: MaterialTextView,
    val lightOption: MaterialTextView,
    val systemOption: MaterialTextView
)
