/*
 * Checks whether the alarm broadcast is still registered and compares that with the auto-change
 * setting saved in the repository. If the setting is on but no alarm is found, it passes the saved
 * interval and the context to l_2.y. Both settings are read as the first value of their flows, so
 * the call suspends until each flow has emitted. Any failure other than cancellation is caught, so
 * the caller keeps running.
 */
package alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.fragment.app.n_2
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.wallpaper.ui.auto.receiver.AlarmReceiver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import settings.DataRepository
import settings.DataRepositoryImpl
import logging.ErrorReporter

class AlarmSetupCoroutine(private val context: Context, private val settings: DataRepository)
{
    suspend operator fun invoke()
    {
        try
        {
            // FLAG_NO_CREATE only looks up an existing alarm intent without creating one
            val alarmActive = try
            {
                val intent = Intent(context, AlarmReceiver::class.java).apply { action = "com.example.app.wallpaper.animeboy2.ALARM" }
                // The request code and action must match those used when the alarm was registered,
                // or the lookup returns null and the alarm counts as inactive.
                PendingIntent.getBroadcast(context, 10000, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE) != null
            }
            catch (e: Exception)
            {
                val reporter = ErrorReporter.instance
                e.toString()
                val os = arrayOf<Any>()
                reporter.javaClass
                n_2.f(*os)
                false
            }
            // Casting to DataRepositoryImpl throws for any other DataRepository, and the outer
            // catch then ends the call without acting.
            val previousAlarmActive = (settings as DataRepositoryImpl).autoChangeEnabled().first()
            val savedInterval = (settings as DataRepositoryImpl).autoChangeInterval().first()
            val reporter = ErrorReporter.instance
            val os = arrayOf<Any>()
            reporter.javaClass
            n_2.c(*os)
            // Example: the saved setting is true and no pending intent is found, so true && true
            // passes the saved interval on. If the intent exists, nothing happens.
            if (previousAlarmActive && !alarmActive)
            {
                l_2.y(context, savedInterval)
            }
        }
        catch (e: CancellationException)
        {
            // Cancellation is rethrown so the coroutine still cancels, since the generic catch
            // below would otherwise absorb it.
            throw e
        }
        catch (e: Exception)
        {
            // Any other failure, including reading settings, is reported and swallowed so the
            // caller continues.
            val reporter = ErrorReporter.instance
            e.toString()
            val os = arrayOf<Any>()
            reporter.javaClass
            n_2.f(*os)
        }
    }
}
