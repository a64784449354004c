// Stand-in for ExoPlayer's TsExtractor: its readers by PID and the count of program maps due.
package ts;

import android.util.SparseArray;

public final class StreamExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public int remainingPmts;
}
