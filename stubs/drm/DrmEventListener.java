// Stand-in for ExoPlayer's DrmSessionEventListener.
package drm;

import source.MediaPeriodKey;

/**
 * Lacks ExoPlayer's keys-restored and keys-removed callbacks.
 */
public interface DrmEventListener {
    void dispatchDrmSessionAcquired(int windowIndex, MediaPeriodKey periodKey);

    void dispatchDrmKeysLoaded(int windowIndex, MediaPeriodKey periodKey);

    void dispatchDrmSessionManagerError(int windowIndex, MediaPeriodKey periodKey, Exception error);

    void dispatchDrmSessionReleased(int windowIndex, MediaPeriodKey periodKey);
}
