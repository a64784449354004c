/* Stand-in for Material's clear-text end icon of a TextInputLayout (an internal class that the
 * release build renamed): the field it clears and the icon state it refreshes. */
package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextIcon {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearTextIcon(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    /** The icon shows only while there is text to clear. */
    public void refreshIconState() {
        // Ignores focus, unlike Material, which also needs the field focused.
        layout.setEndIconVisible(editText != null && editText.getText().length() > 0);
    }
}
