/* Stand-in for Material's password-toggle end icon of a TextInputLayout (an internal class that
 * the release build renamed): the field it masks and the icon state it refreshes. */
package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleIcon {
    public final TextInputLayout layout;
    public final EditText editText;

    public PasswordToggleIcon(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    /** The icon's checked look follows whether the text is shown. */
    public void refreshIconState() {
        layout.refreshEndIconDrawableState();
    }
}
