package com.calsavan.zmdk.config.http;

import android.content.Context;

import com.google.gson.f;

/**
 * 这里你可以自己自定义配置Gson的参数
 */
public class GsonConfig implements com.jess.arms.a.b.a_2.a_3 {
    @Override
    public void a(Context context, f builder) {
        //调整 Gson 构建参数
        builder.a().b();
    }
}
