// Stand-in for Play services' GoogleApiAvailabilityLight: asks the package manager for the
// Play services package and its version.
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DefaultAvailabilityChecker implements AvailabilityChecker {
    public static final DefaultAvailabilityChecker INSTANCE = new DefaultAvailabilityChecker();

    @Override
    public int getStatus(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // A disabled or wrongly signed package still gives 0 here, unlike Play services.
        return info.versionCode < minVersion ? 2 : 0;
    }
}
