/* Stand-in for Glide's DrawableCrossFadeFactory under a made-up package (its constructor is
 * protected there). */
package transition;

public final class DrawableCrossFadeFactory extends com.bumptech.glide.request.transition.DrawableCrossFadeFactory {
    public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
