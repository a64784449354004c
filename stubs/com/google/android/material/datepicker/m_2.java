/* Stand-in for a Material date-picker class under the short name the release build gave it; only
 * Z is named, from ClickHandler's kind 7, which the app never builds. */
package com.google.android.material.datepicker;

public interface m_2 {
    void Z();
}
