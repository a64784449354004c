/* Stand-in for Glide's Preconditions under a made-up package. */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg);
    }
}
