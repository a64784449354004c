/*
 * Base for the two preview activities that connects them to a Hilt-generated component. The
 * constructor registers an f.k_2 context-available listener, and the b_2 component manager is
 * built lazily once per instance. onCreate and onDestroy store and clear the default creation
 * extras on the manager's i_2 object. kind chooses the activity type in inject and the listener
 * index in the constructor; in the other methods both switch branches run identical code.
 */
package app.preview.ui;

import android.os.Bundle;

import androidx.lifecycle.b0_2;

import com.ixvalia.app.wallpaper.ui.preview.activity.LiveWallpaperPreviewActivity;
import com.ixvalia.app.wallpaper.ui.preview.activity.WallpaperPreviewActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VM> extends BasePreviewActivity
        implements GeneratedComponentManager<Object> {

    /**
     * 0 makes inject treat this as a LiveWallpaperPreviewActivity and any other value as a
     * WallpaperPreviewActivity. In the constructor, 1 selects listener index 5 and every other
     * value selects index 4.
     */
    public final int kind;

    /**
     * Written only inside the synchronized block in getComponentManager; volatile makes the
     * finished object visible to threads that read it without holding the lock.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 cachedComponentManager;
    public final Object lock;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Set by the first inject call so that later calls do nothing; it is read and written without
     * the lock.
     */
    public boolean injected;

    public InjectableActivity(int kind) {
        super();

        this.kind = kind;
        if (kind != 1) {
            lock = new Object();
            injected = false;
            addOnContextAvailableListener(new f.k_2(this, 4));
        } else {
            this.lock = new Object();
            this.injected = false;
            addOnContextAvailableListener(new f.k_2(this, 5));
        }
    }

    /**
     * The casts throw ClassCastException when kind does not match the concrete activity, for
     * example kind 0 on a WallpaperPreviewActivity.
     */
    public final void inject() {
        if (!injected) {
            injected = true;

            if (kind != 0) {
                WallpaperPreviewInjector injector = (WallpaperPreviewInjector) generatedComponent();
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this;
                injector.getClass();
            } else {
                LiveWallpaperPreviewInjector injector = (LiveWallpaperPreviewInjector) generatedComponent();
                LiveWallpaperPreviewActivity activity = (LiveWallpaperPreviewActivity) this;
                injector.getClass();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                // getComponentManager creates the b_2 on first use, so this call may be the one
                // that builds it.
                return getComponentManager().a();
            default:
                return getComponentManager().a();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Wraps the superclass factory with Hilt's activity factory; every kind makes the
                // same call.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (kind) {
            case 0:
                super.onCreate(savedInstanceState);
                // Runs only when the application itself implements GeneratedComponentManager;
                // otherwise componentManager stays null and onDestroy skips its cleanup.
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    dagger.hilt.android.internal.managers.i_2 manager = this.getComponentManager().c();
                    this.componentManager = manager;
                    // Extras are stored only when a is unset, so an i_2 that already holds extras
                    // keeps them.
                    if (manager.a == null) {
                        manager.a = this.getDefaultViewModelCreationExtras();
                    }
                }
                return;
            default:
                super.onCreate(savedInstanceState);
                if (this.getApplication() instanceof GeneratedComponentManager) {
                    dagger.hilt.android.internal.managers.i_2 manager = this.getComponentManager().c();
                    this.componentManager = manager;
                    if (manager.a == null) {
                        manager.a = this.getDefaultViewModelCreationExtras();
                    }
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (kind) {
            case 0:
                super.onDestroy();
                // Clearing a drops the extras stored in onCreate; a null componentManager means
                // onCreate skipped that step.
                dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
                if (manager != null) {
                    manager.a = null;
                }
                return;
            default:
                super.onDestroy();
                dagger.hilt.android.internal.managers.i_2 manager2 = this.componentManager;
                if (manager2 != null) {
                    manager2.a = null;
                }
        }
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        switch (kind) {
            case 0:
                // Double-checked locking: the unlocked read avoids taking the lock once the
                // manager exists, and the second read inside the lock stops two threads from each
                // building one.
                if (this.cachedComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponentManager == null) {
                            dagger.hilt.android.internal.managers.b_2 manager;
                            switch (kind) {
                                case 0:
                                    manager = new dagger.hilt.android.internal.managers.b_2(this);
                                    break;
                                default:
                                    manager = new dagger.hilt.android.internal.managers.b_2(this);
                                    break;
                            }
                            this.cachedComponentManager = manager;
                        }
                    }
                }
                return this.cachedComponentManager;
            default:
                if (this.cachedComponentManager == null) {
                    synchronized (this.lock) {
                        if (this.cachedComponentManager == null) {
                            dagger.hilt.android.internal.managers.b_2 manager;
                            switch (kind) {
                                case 0:
                                    manager = new dagger.hilt.android.internal.managers.b_2(this);
                                    break;
                                default:
                                    manager = new dagger.hilt.android.internal.managers.b_2(this);
                                    break;
                            }
                            this.cachedComponentManager = manager;
                        }
                    }
                }
                return this.cachedComponentManager;
        }
    }

}
