/* Stand-in for Material's dropdown-menu end icon of a TextInputLayout (an internal class that the
 * release build renamed): a click on it opens or closes the dropdown. */
package endicons;

import android.widget.AutoCompleteTextView;

public final class ClickableEndIcon {
    public final AutoCompleteTextView dropdown;

    public ClickableEndIcon(AutoCompleteTextView dropdown) {
        this.dropdown = dropdown;
    }

    public void onIconClick() {
        if (dropdown.isPopupShowing()) dropdown.dismissDropDown();
        else dropdown.showDropDown();
    }
}
