// Stand-in for ExoPlayer's ParsableBitArray, which does the reading over the same array.
package extractor;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class BitReader {
    public final byte[] data;
    private final ParsableBitArray bits;

    /** variant only tells callers' roles apart; the whole array is read. */
    public BitReader(byte[] data, int variant) {
        this.data = data;
        bits = new ParsableBitArray(data);
    }

    public void seekToBit(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
