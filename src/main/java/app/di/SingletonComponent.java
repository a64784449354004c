/*
 * Holds the application-wide object graph: five module instances and eleven lazily cached
 * providers, each a SingletonProvider with its own id. Providers reach each other only through
 * this component's fields when get is called. As a result, the Retrofit, API, remote-source and
 * remote-repository providers resolve as a chain. The settings and local repositories pull in the
 * database and preferences providers.
 */
package app.di;

import app.service.ServiceComponentBuilder;

import com.bumptech.glide.load.data.l_2;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponent implements ApplicationComponent, ServiceComponentBuilder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.c_2, GeneratedComponent {
    public final SingletonComponent self = this;
    public final l_2 applicationModule;
    public final ApplicationContextModule storageModule;
    public final l_2 networkModule;
    public final com.bumptech.glide.a_2 repositoryModule;
    public final com.bumptech.glide.a_2 serviceModule;
    public final Provider contextProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider repositoryProvider;
    public final Provider networkMonitorProvider;
    public final Provider wallpaperSourceProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider retrofitProvider;
    public final Provider apiServiceProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider wallpaperRepositoryProvider;
    public final Provider downloadManagerProvider;

    /**
     * The parameters arrive in a different order from the fields, so the assignments below match
     * them by name. Swapping two arguments of the same type would still compile but would hand the
     * wrong module to SingletonProvider.
     */
    public SingletonComponent(l_2 networkModule, ApplicationContextModule storageModule, com.bumptech.glide.a_2 serviceModule, l_2 applicationModule, com.bumptech.glide.a_2 repositoryModule) {
        this.applicationModule = applicationModule;
        this.storageModule = storageModule;
        this.networkModule = networkModule;
        this.repositoryModule = repositoryModule;
        this.serviceModule = serviceModule;
        // Creation order here does not matter, because DoubleCheck runs nothing until the first
        // get, and by then every field is set. Each id must still match its case in
        // SingletonProvider.get.
        settingsRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        contextProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        sharedPreferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        wallpaperSourceProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        networkMonitorProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        wallpaperRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        remoteDataSourceProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        apiServiceProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        retrofitProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
        downloadManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
    }
}
