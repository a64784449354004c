// Stand-in for a checkArgument; Guava's Preconditions does the check.
package validation;

import com.google.common.base.Preconditions;

public final class Conditions {
    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
