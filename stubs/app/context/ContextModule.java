/* Stand-in for Hilt's ApplicationContextModule_ProvideApplicationFactory under a made-up name:
 * the Application behind the module's context, through Hilt's Contexts. */
package app.context;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;

import modules.StorageModule;

public final class ContextModule {
    private ContextModule() {
    }

    public static Application provideContext(StorageModule module) {
        return Contexts.getApplication(module.context);
    }
}
