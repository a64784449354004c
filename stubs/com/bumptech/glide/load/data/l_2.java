/* Stand-in for the app's Hilt module type that the release build renamed
 * com.bumptech.glide.load.data.l (the application and network modules of the singleton
 * component): it holds no state. */
package com.bumptech.glide.load.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.ixvalia.app.wallpaper.R;
import com.ixvalia.app.wallpaper.ui.auto.receiver.AlarmReceiver;

public final class l_2 {
    /**
     * The app's helper the release build moved into this class: arms the auto changer's repeating
     * alarm (replacing one already set). interval is a position in the interval list, whose items
     * begin with their length in minutes.
     */
    public static void y(Context context, int interval) {
        String item = context.getResources().getStringArray(R.array.auto_change_intervals)[interval];
        long millis = Long.parseLong(item.substring(0, item.indexOf(' '))) * 60_000L;
        context.getSystemService(AlarmManager.class).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis,
                millis, AlarmReceiver.pendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
