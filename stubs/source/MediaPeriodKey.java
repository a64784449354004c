// Stand-in for ExoPlayer's MediaSource.MediaPeriodId, built on its base MediaPeriodId.
package source;

import com.google.android.exoplayer2.source.MediaPeriodId;

/**
 * Wraps ExoPlayer's MediaPeriodId; copyWithPeriodUid rewraps the base copy, so the result is still
 * a MediaPeriodKey.
 */
public final class MediaPeriodKey extends MediaPeriodId {
    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }

    private MediaPeriodKey(MediaPeriodId id) {
        super(id);
    }

    @Override
    public MediaPeriodKey copyWithPeriodUid(Object newPeriodUid) {
        return new MediaPeriodKey(super.copyWithPeriodUid(newPeriodUid));
    }
}
