// Stand-in for Glide's Transition.ViewAdapter.
package request;

public interface ResourceTarget {
}
