// Stand-in for protobuf's CodedOutputStream.ArrayEncoder: writes into a byte array.
package encoding;

public final class ArrayOutputEncoder extends OutputEncoder {
    public final byte[] buffer;
    public final int limit;

    public ArrayOutputEncoder(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }
}
