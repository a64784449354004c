// Stand-in for a posted event lambda of ExoPlayer's MediaSourceList under the short name the
// release build gave it: variant 6 forwards load completed, 7 a DRM error (player.PeriodEventTask).
package androidx.emoji2.text;

import android.util.Pair;
import app.media.AboutDialogBinding;
import player.PeriodEventTask;

public final class m_2 extends PeriodEventTask {
    public m_2(AboutDialogBinding owner, Pair window, Object payload, int variant) {
        super(owner, window, payload, variant);
    }
}
