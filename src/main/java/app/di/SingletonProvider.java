/*
 * Builds each application-wide object on demand, choosing what to build by the integer id it was
 * given. SingletonComponent creates one instance per id and wraps it in DoubleCheck, so each case
 * runs at most once per component and its result is shared. A case gets its inputs by calling
 * other providers on the same component, which in turn run their own cases; the remote chain runs
 * 6 to 7 to 8 to 9. An unknown id fails with an AssertionError when get is called, not at
 * construction.
 */
package app.di;

import app.ads.AdsRepository;
import app.data.LocalRepository;
import app.data.api.RemoteDataSource;
import app.data.api.WallpaperApi;
import app.data.remote.RemoteWallpaperRepository;
import app.download.DownloadManager;
import app.interceptor.ApiInterceptor;
import app.network.ConnectivityNetworkMonitor;
import app.network.NetworkMonitor;

import com.ixvalia.app.data.AppDatabase;

import dagger.internal.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.load.data.l_2;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import persistence.DatabaseBuilder;
import persistence.Room;

import kotlin.jvm.internal.Intrinsics;

import httpclient.ClientBuilder;
import httpclient.HttpUrl;
import httpclient.OkHttpClient;
import httpclient.UrlBuilder;
import httputil.Util;
import interceptors.RetryInterceptor;
import rest.BuiltInConverters;
import rest.CallAdapterFactory;
import rest.DefaultCallAdapterFactory;
import rest.ExecutorCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.Retrofit;
import rest.RetrofitInvocationHandler;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SingletonProvider implements Provider {
    public final SingletonComponent singletonComponent;
    /**
     * Selects the case in get. Valid values are 0 to 10, matching the assignments in the
     * SingletonComponent constructor.
     */
    public final int providerId;

    public SingletonProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            // Builds a LocalRepository from the cached database and preferences. Case 5 builds
            // another one the same way, and since each id is cached on its own, the two providers
            // hand out separate instances.
            case 0: {
                SingletonComponent singleton = singletonComponent;
                l_2 applicationModule = singleton.applicationModule;
                LocalRepository repository = new LocalRepository();
                repository.appDatabase = (AppDatabase) singleton.contextProvider.get();
                repository.sharedPreferences = (SharedPreferences) singleton.sharedPreferencesProvider.get();
                // The getClass calls on module fields throw NullPointerException if the module is
                // null, so a missing module fails here instead of passing silently.
                applicationModule.getClass();
                return repository;
            }
            // Builds the Room database named wallpapers from the application context. The context
            // is checked for null first, because the builder needs a real context.
            case 1: {
                SingletonComponent singletonComponent = this.singletonComponent;
                l_2 applicationModule = singletonComponent.applicationModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.storageModule);
                if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                applicationModule.getClass();
                DatabaseBuilder builder = Room.databaseBuilder(context, AppDatabase.class, "wallpapers");
                builder.requireMigration = false;
                builder.allowDestructiveMigration = true;
                return (AppDatabase) builder.build();
            }
            // Opens the preferences file named after the package plus _preferences, in mode 0, the
            // private mode; for a package a.b the file is a.b_preferences.
            case 2: {
                SingletonComponent singleton = singletonComponent;
                l_2 applicationModule = singleton.applicationModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.storageModule);
                if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                applicationModule.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                // This throws if the platform call returned null, so callers never receive a null
                // preferences object.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            }
            // Builds an AdsRepository on top of the network monitor from id 4, so both share the
            // same cached monitor.
            case 3: {
                SingletonComponent singleton = singletonComponent;
                l_2 networkModule = singleton.networkModule;
                NetworkMonitor networkMonitor = (NetworkMonitor) singleton.networkMonitorProvider.get();
                AdsRepository adsRepository = new AdsRepository(networkMonitor);
                networkModule.getClass();
                return adsRepository;
            }
            // Wraps the application context in a ConnectivityNetworkMonitor; id 3, and anything
            // else asking for the monitor, gets this one instance.
            case 4: {
                SingletonComponent singleton = singletonComponent;
                l_2 networkModule = singleton.networkModule;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.storageModule);
                if (context == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                ConnectivityNetworkMonitor connectivityNetworkMonitor = new ConnectivityNetworkMonitor(context);
                networkModule.getClass();
                return connectivityNetworkMonitor;
            }
            case 5: {
                SingletonComponent singleton = singletonComponent;
                l_2 applicationModule = singleton.applicationModule;
                LocalRepository repository = new LocalRepository();
                repository.appDatabase = (AppDatabase) singleton.contextProvider.get();
                repository.sharedPreferences = (SharedPreferences) singleton.sharedPreferencesProvider.get();
                applicationModule.getClass();
                return repository;
            }
            // Wraps the RemoteDataSource from id 7 in a RemoteWallpaperRepository.
            case 6: {
                SingletonComponent singletonComponent2 = singletonComponent;
                com.bumptech.glide.a_2 repositoryModule = singletonComponent2.repositoryModule;
                RemoteDataSource remoteDataSource = (RemoteDataSource) singletonComponent2.remoteDataSourceProvider.get();
                RemoteWallpaperRepository remoteWallpaperRepository = new RemoteWallpaperRepository(remoteDataSource);
                repositoryModule.getClass();
                return remoteWallpaperRepository;
            }
            // Wraps the WallpaperApi proxy from id 8 in a RemoteDataSource.
            case 7: {
                SingletonComponent singletonComponent3 = this.singletonComponent;
                com.bumptech.glide.a_2 repositoryModule2 = singletonComponent3.repositoryModule;
                WallpaperApi wallpaperApi = (WallpaperApi) singletonComponent3.apiServiceProvider.get();
                RemoteDataSource remoteDataSource2 = new RemoteDataSource(wallpaperApi);
                repositoryModule2.getClass();
                return remoteDataSource2;
            }
            // Turns the Retrofit instance from id 9 into a WallpaperApi implementation in three
            // steps: validate the interface, optionally preload its methods, then return a dynamic
            // proxy.
            case 8: {
                SingletonComponent singletonComponent4 = this.singletonComponent;
                com.bumptech.glide.a_2 repositoryModule3 = singletonComponent4.repositoryModule;
                Retrofit retrofit = (Retrofit) singletonComponent4.retrofitProvider.get();
                repositoryModule3.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                if (!WallpaperApi.class.isInterface()) throw new IllegalArgumentException("API declarations must be interfaces.");
                // Walks WallpaperApi and every interface it extends, breadth first, rejecting any
                // that declares type parameters. For example, if it extended a generic Base<T>,
                // the message would read "Type parameters are unsupported on Base which is an
                // interface of WallpaperApi", with full class names.
                ArrayDeque deque = new ArrayDeque(1);
                deque.add(WallpaperApi.class);
                while (!deque.isEmpty()) {
                    Class c1 = (Class) deque.removeFirst();
                    if (c1.getTypeParameters().length != 0) {
                        StringBuilder builder1 = new StringBuilder("Type parameters are unsupported on ");
                        builder1.append(c1.getName());
                        if (c1 != WallpaperApi.class) {
                            builder1.append(" which is an interface of ");
                            builder1.append(WallpaperApi.class.getName());
                        }
                        String s1 = builder1.toString();
                        throw new IllegalArgumentException(s1);
                    }
                    Collections.addAll(deque, c1.getInterfaces());
                }
                // With eager validation, each declared method is loaded now, so a bad declaration
                // fails at injection time. Static methods are skipped, and on Android default
                // methods are skipped too.
                if (retrofit.validateEagerly) {
                    Platform platform = Platform.INSTANCE;
                    for (Method method : WallpaperApi.class.getDeclaredMethods()) {
                        if (!platform.isAndroid || !method.isDefault()) if (!Modifier.isStatic(method.getModifiers())) retrofit.loadServiceMethod(method);
                    }
                }
                // Every call on the returned object goes to RetrofitInvocationHandler, which holds
                // the retrofit instance.
                Object o = Proxy.newProxyInstance(WallpaperApi.class.getClassLoader(), new Class[]{WallpaperApi.class}, new RetrofitInvocationHandler(retrofit));
                Intrinsics.checkNotNullExpressionValue(o, "create(...)");
                return (WallpaperApi) o;
            }
            // Builds the HTTP client and the Retrofit instance that id 8 turns into the API.
            case 9: {
                SingletonComponent singletonComponent5 = this.singletonComponent;
                com.bumptech.glide.a_2 repositoryModule4 = singletonComponent5.repositoryModule;
                repositoryModule4.getClass();
                ApiInterceptor apiInterceptor = new ApiInterceptor(0);
                // ApiInterceptor is wrapped by RetryInterceptor, and only the wrapper is added to
                // the client. maxRetries of 2 is set before the client is built.
                RetryInterceptor retryInterceptor = new RetryInterceptor(apiInterceptor);
                retryInterceptor.maxRetries = 2;
                ClientBuilder builder2 = new ClientBuilder();
                builder2.interceptors.add(retryInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // The connect timeout is 60 seconds and the read timeout 30 seconds, each passed
                // through Util.checkDuration before being stored.
                builder2.connectTimeout = Util.checkDuration(60L, timeUnit);
                builder2.readTimeout = Util.checkDuration(30L, timeUnit);
                OkHttpClient client = new OkHttpClient(builder2);
                Platform platform2 = Platform.INSTANCE;
                ArrayList callAdapterFactories = new ArrayList();
                ArrayList converterFactories = new ArrayList();
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.parse(null, "https://google.com.vn/");
                HttpUrl url = urlBuilder.build();
                List pathSegments = url.pathSegments;
                // A base URL must end in a slash, which leaves its last path segment empty. A path
                // of /v1/ ends in an empty segment and passes, while /v1 ends in v1 and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String s = "baseUrl must end in /: " + url;
                    throw new IllegalArgumentException(s);
                }
                Gson gson = new Gson();
                converterFactories.add(GsonConverterFactory.create(gson));
                Executor callbackExecutor = platform2.defaultCallbackExecutor();
                // callAdapterFactories is empty, so the adapter list holds only the platform
                // defaults. On Android these are DefaultCallAdapterFactory followed by the factory
                // built with the platform's default callback executor; elsewhere only the
                // executor-backed one.
                ArrayList arrayList = new ArrayList(callAdapterFactories);
                ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(callbackExecutor);
                if (platform2.isAndroid) arrayList.addAll(Arrays.asList(new CallAdapterFactory[]{DefaultCallAdapterFactory.INSTANCE, executorCallAdapterFactory}));
                else arrayList.addAll(Collections.singletonList(executorCallAdapterFactory));
                // i is only the initial capacity: built-in converters, plus the Gson factory, plus
                // one optional-value factory on Android. That gives 3 on Android and 2 elsewhere.
                int i = converterFactories.size() + 1 + (platform2.isAndroid ? 1 : 0);
                ArrayList arrayList2 = new ArrayList(i);
                BuiltInConverters builtInConverters = new BuiltInConverters();
                builtInConverters.enabled = true;
                // Converters keep this order: built-ins first, then Gson, then the Android-only
                // optional factory last.
                arrayList2.add(builtInConverters);
                arrayList2.addAll(converterFactories);
                if (platform2.isAndroid) arrayList2.addAll(Collections.singletonList(OptionalConverterFactory.INSTANCE));
                else arrayList2.addAll(Collections.emptyList());
                // Both lists are wrapped unmodifiable before reaching Retrofit, and no other
                // reference to them is kept, so the factory lists cannot change after
                // construction.
                List list4 = Collections.unmodifiableList(arrayList2);
                List list5 = Collections.unmodifiableList(arrayList);
                Retrofit retrofit2 = new Retrofit(client, url, list4, list5);
                return retrofit2;
            }
            // Builds a DownloadManager; the module null-checked here is serviceModule, even though
            // the local is named repositoryModule5.
            case 10: {
                SingletonComponent singletonComponent6 = this.singletonComponent;
                com.bumptech.glide.a_2 repositoryModule5 = singletonComponent6.serviceModule;
                DownloadManager downloadManager = new DownloadManager();
                repositoryModule5.getClass();
                return downloadManager;
            }
            // Any id outside 0 to 10 reaches here and throws an AssertionError carrying the id.
            default: {
                int id = this.providerId;
                throw new AssertionError(id);
            }
        }
    }
}
