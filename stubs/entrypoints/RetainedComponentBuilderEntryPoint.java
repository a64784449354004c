/* Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint
 * under a made-up name: a marker the singleton component carries; nothing calls a member
 * through it. */
package entrypoints;

public interface RetainedComponentBuilderEntryPoint {
}
