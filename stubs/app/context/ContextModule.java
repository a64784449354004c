/* Stand-in for Hilt's ApplicationContextModule_ProvideApplicationFactory under a made-up name:
 * the Application behind the module's context, through Hilt's own factory. */
package app.context;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class ContextModule {
    private ContextModule() {
    }

    public static Application provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
