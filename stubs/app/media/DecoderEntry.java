// Stand-in for Glide's ResourceDecoderRegistry.Entry: the data class a decoder reads and the
// resource class it gives.
package app.media;

/**
 * Holds no decoder and has no handles check, unlike Glide's Entry.
 */
public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
