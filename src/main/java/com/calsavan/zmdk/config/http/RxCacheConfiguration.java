/*
 * Lets RxCache serve expired data when the loader fails, and returns null so the framework builds
 * RxCache itself from the adjusted builder.
 */
package com.calsavan.zmdk.config.http;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

public class RxCacheConfiguration implements ClientModule.RxCacheConfiguration {
    @Override public RxCache configRxCache(Context context, RxCache.Builder builder) {
        //只调整构建参数, 不返回自定义配置
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }

}
