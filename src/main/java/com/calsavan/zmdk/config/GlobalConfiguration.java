/*
 * Configures the framework at startup. applyOptions sets up the HTTP stack: log level, base URL,
 * OkHttp cookie jar, RxCache, Gson, a request and response hook, and an error listener and cache
 * directory. The inject methods add the app, activity and fragment lifecycle callbacks defined
 * here and in this package. The framework calls these methods and uses whatever each one adds to
 * the builder or list. The cookie jar is an in-memory map from host name to cookies, so cookies
 * end with the process and are never shared between hosts.
 */
package com.calsavan.zmdk.config;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.DataHelper;
import com.calsavan.zmdk.config.http.GsonConfig;
import com.calsavan.zmdk.config.http.ResponseErrorHandler;
import com.calsavan.zmdk.config.http.RxCacheConfiguration;
import com.calsavan.zmdk.config.http.TokenHttpHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * ================================================
 * 框架的全局配置, 用于扩展更多功能
 * <p>
 * ================================================
 */

public final class GlobalConfiguration implements ConfigModule {
    /**
     * 给框架配置一些配置参数
     *
     * @param context 上下文
     * @param builder 建造者
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // With level NONE, no request URL, parameter or body is printed.
        builder
                .printHttpLogLevel(RequestInterceptor.Level.NONE);//这里可以开启全局debug,所有请求的参数,URL,请求数据,响应数据都将打印
        Timber.e("applyOptions");
        // Relative request paths resolve against this base URL.
        builder
                .baseurl("http://www.app-server.example/")
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder
                            builder) {
                        //按主机名在内存中保存 cookie
                        builder.cookieJar(new MemoryCookieJar());
                    }
                })
                .rxCacheConfiguration(new RxCacheConfiguration())
                .globalHttpHandler(new TokenHttpHandler(context))//用来处理http请求和响应
                .responseErrorListener(new ResponseErrorHandler())//用来处理RxJava中发生的错误
                .cacheFile(new File(DataHelper.getCacheFile(context), "rxCache"))//配置缓存名字
                .gsonConfiguration(new GsonConfig());//这里可以自己自定义配置Gson的参数
    }

    /**
     * 给框架注入更多的 App 生命周期流程
     *
     * @param context 上下文
     * @param lifecycles AppLifecycles
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Adds AppLifecycleImpl so its onCreate runs during application startup.
        lifecycles.add(new AppLifecycleImpl());
    }

    /**
     * 使用 {@link Application.ActivityLifecycleCallbacks} 给框架中注入更多的 Activity 的生命周期流程
     *
     * @param context 上下文
     * @param lifecycles ActivityLifecycleCallbackss
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleHandler());
    }

    /**
     * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 给 {@link Fragment} 注入更多
     * 的生命周期流程
     *
     * @param context 上下文
     * @param lifecycles FragmentLifecycleCallbacks
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Every fragment that reaches these callbacks is retained when its activity is re-created,
        // so its fields survive a configuration change such as rotation.
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            //得到 Fragment 创建的信息
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                //调用 setRetainInstance(true) 后, Activity 重建时 Fragment 会被保留下来, 不会重新创建
                f.setRetainInstance(true);
            }

            //得到 Fragment 销毁的信息
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }
        });
    }



    /**
     * Stores cookies keyed only by host; path, domain and expiry are not checked when loading.
     * Both methods are synchronized on the jar, so concurrent requests do not interleave changes
     * to the map.
     */
    private class MemoryCookieJar implements CookieJar{
        private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

        /** New cookies replace the stored ones of the same name; the others are kept. */
        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            // Starts from a copy of the new cookies, then carries over each stored cookie whose
            // name none of them use. Example: stored a=1 and b=2, and the response sets b=3, which
            // gives [b=3, a=1].
            List<Cookie> cookies = new ArrayList<>(list);
            // Calling loadForRequest here does not deadlock, because Java monitors are reentrant.
            for (Cookie stored : loadForRequest(url)) {
                boolean replaced = false;
                for (Cookie cookie : list) {
                    replaced |= cookie.name().equals(stored.name());
                }
                if (!replaced) {
                    cookies.add(stored);
                }
            }
            // The merged list replaces the host's entry, so an empty response list still keeps
            // every stored cookie.
            cookieStore.put(url.host(),cookies);
        }

        @Override public synchronized List<Cookie> loadForRequest( HttpUrl url) {
            List<Cookie> list = cookieStore.get(url.host());
            // An unknown host gets a fresh empty list; a known host gets the stored list object
            // itself.
            return list == null?new ArrayList<>():list;
        }
    }
}
