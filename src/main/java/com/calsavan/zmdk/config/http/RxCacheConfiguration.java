package com.calsavan.zmdk.config.http;

import android.content.Context;

import com.jess.arms.a.b.e;

import io.rx_cache2.internal.j;

public class RxCacheConfiguration implements e.c {
    @Override public j a(Context context, j.a_2 builder) {
        //只调整构建参数, 不返回自定义配置
        builder.a(true);
        return null;
    }

}
