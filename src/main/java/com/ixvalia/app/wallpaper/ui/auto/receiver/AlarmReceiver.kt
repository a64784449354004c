package com.ixvalia.app.wallpaper.ui.auto.receiver

import alarm.AlarmReceiverCoroutine
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixvalia.app.wallpaper.MainApplication
import data.DatabaseHolder
import data.SettingsStore
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The auto changer's alarm: each time it goes off, the next picked favorite becomes the wallpaper.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive after onReceive returns; the finally calls finish even
        // when loading or setting the wallpaper throws.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                AlarmReceiverCoroutine(this@AlarmReceiver, context).invoke()
            } finally {
                result.finish()
            }
        }
    }

    /** Sets the pick after the last one set (the first after the end, or when none was set yet). */
    fun handleAlarm(context: Context) {
        val repository = (context.applicationContext as MainApplication).getDataRepository()
        val picks = (repository as DatabaseHolder).database.autoChangerDao().picked()
        // With no picks nothing changes, and the stored last id stays as it was.
        if (picks.isEmpty()) return
        val preferences = (repository as SettingsStore).preferences
        val last = preferences.getLong(LAST_WALLPAPER, -1)
        // indexOfFirst gives -1 when last is not among the picks, so the first pick is used. With
        // 3 picks and last at index 2, (2 + 1) % 3 = 0 wraps to the first.
        val next = picks[(picks.indexOfFirst { it.id == last } + 1) % picks.size]
        // The turn moves on first, so an image that fails to load does not hold up the others.
        preferences.edit().putLong(LAST_WALLPAPER, next.id).apply()
        URL(next.image).openStream().use { WallpaperManager.getInstance(context).setStream(it) }
    }

    companion object {
        /** The alarm's intent: this receiver, this action, request code 10000 (AlarmSetupCoroutine looks it up so). */
        const val ACTION = "com.example.app.wallpaper.animeboy2.ALARM"
        private const val LAST_WALLPAPER = "auto_change_last"

        /**
         * FLAG_IMMUTABLE is always added; callers pass only the lookup or update flags.
         */
        @JvmStatic
        fun pendingIntent(context: Context, flags: Int): PendingIntent? = PendingIntent.getBroadcast(context, 10000,
            Intent(context, AlarmReceiver::class.java).setAction(ACTION), PendingIntent.FLAG_IMMUTABLE or flags)

        /** Cancels the alarm and its intent, so a later lookup finds none. */
        fun cancel(context: Context) {
            // FLAG_NO_CREATE gives null when no such intent exists, and then there is nothing to
            // cancel.
            val pending = pendingIntent(context, PendingIntent.FLAG_NO_CREATE) ?: return
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
            pending.cancel()
        }
    }
}
