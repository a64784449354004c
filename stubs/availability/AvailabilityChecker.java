// Stand-in for Play services' availability check (GoogleApiAvailabilityLight).
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    /** 0 available, 1 missing, 2 older than minVersion. */
    int getStatus(Context context, int minVersion);
}
