/* Stands in for AndroidX Preference's SummaryProvider: l gives a preference's summary. */
package preferences

import androidx.preference.Preference

interface SummarySource {
    fun l(preference: Preference): CharSequence?
}
