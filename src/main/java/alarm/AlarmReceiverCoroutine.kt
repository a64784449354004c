/*
 * Lets a coroutine run the receiver's alarm handling with the stored context by invoking this
 * object.
 */
package alarm

import android.content.Context
import com.ixvalia.app.wallpaper.ui.auto.receiver.AlarmReceiver

class AlarmReceiverCoroutine(private val receiver: AlarmReceiver, private val context: Context)
{
    suspend operator fun invoke()
    {
        receiver.handleAlarm(context)
    }
}
