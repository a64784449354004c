// Stand-in for Glide's Transition.
package request;

public interface ResourceListener {
    boolean onResourceReady(Object resource, ResourceTarget target);
}
