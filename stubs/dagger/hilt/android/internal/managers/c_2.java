/* Stand-in for one of Hilt's entry points of the singleton component (the release build's short
 * name c in dagger.hilt.android.internal.managers): a marker; nothing calls a member through it. */
package dagger.hilt.android.internal.managers;

public interface c_2 {
}
