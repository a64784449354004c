/* Stand-in for androidx.core's ContextCompat colour lookup under a made-up name. */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
