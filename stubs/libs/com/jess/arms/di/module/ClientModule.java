/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: builds the app's network side
 * from the GlobalConfigModule: OkHttp with the HTTP hooks, Retrofit on the server address with Gson
 * and RxJava 2, RxCache, and the RxErrorHandler, and puts them together as the AppComponent.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returns the RxCache to use, or null to have one built from the configured builder. */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static AppComponent provideAppComponent(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.globalHttpHandler, config.printHttpLogLevel));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(application, client);
        }
        Gson gson = AppModule.provideGson(application, config.gsonConfiguration);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        RxCache.Builder cacheBuilder = new RxCache.Builder();
        RxCache configured = config.rxCacheConfiguration == null
                ? null : config.rxCacheConfiguration.configRxCache(application, cacheBuilder);
        // The cache is built with no folder, so results live only in memory, unlike real RxCache,
        // whose builder needs a folder through persistence() and writes results there.
        RxCache rxCache = configured != null ? configured : cacheBuilder.build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit, rxCache);
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        // An empty loader that loads nothing, unlike MVPArms, whose ImageLoader hands each request
        // to a loading strategy.
        ImageLoader imageLoader = new ImageLoader();
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public AppManager appManager() {
                return AppManager.getAppManager();
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }
}
