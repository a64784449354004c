// Stand-in for ExoPlayer's Format, which builds it (Format.Builder normalises the language).
package player;

import com.google.android.exoplayer2.Format;
import java.util.List;

/**
 * Only these six fields of the built Format are kept; its other fields are dropped.
 */
public final class MediaFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public MediaFormat(FormatBuilder b) {
        Format f = new Format.Builder().setId(b.id).setSampleMimeType(b.sampleMimeType)
                .setSelectionFlags(b.selectionFlags).setLanguage(b.language)
                .setAccessibilityChannel(b.accessibilityChannel).setInitializationData(b.initializationData).build();
        id = f.id;
        sampleMimeType = f.sampleMimeType;
        selectionFlags = f.selectionFlags;
        language = f.language;
        accessibilityChannel = f.accessibilityChannel;
        initializationData = f.initializationData;
    }
}
