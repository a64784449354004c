package databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textview.MaterialTextView

/**
 * The auto changer layout's views: the switch, the interval dropdown and the toolbar.
 */
class AutoChangerBinding(
    val root: ConstraintLayout,
    val optionsCard: MaterialCardView,
    val statusBar: View,
    val toggle: MaterialSwitch,
    val toggleTextView: MaterialTextView,
    val actvInterval: MaterialAutoCompleteTextView,
    val toolbar: MaterialToolbar
)
