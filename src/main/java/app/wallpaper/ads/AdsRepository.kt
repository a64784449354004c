package app.wallpaper.ads

import android.app.Activity

/** The ads repository as the preview view models see it; app.ads.AdsRepository implements it. */
interface AdsRepository {
    /**
     * The ad is shown over activity. isDownload marks an ad for a download.
     */
    fun show(activity: Activity, isDownload: Boolean)
}
