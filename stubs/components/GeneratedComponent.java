/* Stand-in for Hilt's marker of a generated component (dagger.hilt.internal.GeneratedComponent)
 * under a made-up name. */
package components;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
