// Stand-in for ExoPlayer's HandlerWrapper.
package common;

/**
 * Declares nothing, unlike ExoPlayer's HandlerWrapper.
 */
public interface TaskHandler {
}
