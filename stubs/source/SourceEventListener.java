// Stand-in for ExoPlayer's MediaSourceEventListener.
package source;

import java.io.IOException;

/**
 * Declares the load and format events a source reports, each keyed by a window index and a
 * MediaPeriodKey.
 */
public interface SourceEventListener {
    void dispatchLoadStarted(int windowIndex, MediaPeriodKey periodKey);

    void dispatchLoadCompleted(int windowIndex, MediaPeriodKey periodKey, MediaLoadDetails loadDetails);

    void dispatchMediaPeriodCreated(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails);

    void dispatchLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails, IOException error, boolean wasCanceled);

    void dispatchLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails);

    void dispatchDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, MediaLoadDetails loadDetails);

    void dispatchUpstreamDiscarded(int windowIndex, MediaPeriodKey periodKey, int code);
}
