/* Stand-in for Hilt's GeneratedComponentManager under the short name the release build gave it:
 * a gives the generated component; Hilt's own generatedComponent() hands on to it. */
package N4;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
