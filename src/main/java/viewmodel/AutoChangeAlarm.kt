package viewmodel

import android.app.Application
import com.bumptech.glide.load.data.l_2
import com.ixvalia.app.wallpaper.ui.auto.receiver.AlarmReceiver
import com.ixvalia.app.wallpaper.ui.auto.viewmodel.AutoWallpaperChangerViewModel
import kotlinx.coroutines.flow.first

/** After the switch flipped the setting: cancels the alarm if auto change was on, else sets it. */
fun applyAutoChange(wasEnabled: Boolean, model: AutoWallpaperChangerViewModel, interval: Int) {
    val context = model.getApplication<Application>()
    // wasEnabled is the value before the flip: on before means off now, so the alarm is cancelled.
    if (wasEnabled) AlarmReceiver.cancel(context) else l_2.y(context, interval)
}

/** After a new interval was stored: re-arms the alarm with it while auto change is on. */
suspend fun intervalChange(model: AutoWallpaperChangerViewModel, interval: Int) {
    // Compared with true, so a null first value leaves the alarm as it is.
    if (model.downloads.first() == true) l_2.y(model.getApplication(), interval)
}
