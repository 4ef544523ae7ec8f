/*
 * Adjusts the framework's Gson so null fields are written out and maps with non-primitive keys
 * serialize as arrays of key-value pairs.
 */
package com.calsavan.zmdk.config.http;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

/**
 * 这里你可以自己自定义配置Gson的参数
 */
public class GsonConfig implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        //调整 Gson 构建参数
        builder.serializeNulls().enableComplexMapKeySerialization();
    }
}
