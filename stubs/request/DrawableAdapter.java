// Stand-in for Glide's BitmapContainerTransitionFactory.
package request;

public class DrawableAdapter {
}
