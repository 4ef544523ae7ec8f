package com.calsavan.zmdk.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.a.e;

/**
 * ================================================
 * {@link e} 可以感知 {@link Application} 的生命周期
 * {@link AppLifecycleImpl} 实现了 {@link e} 完成一些需要在生命周期中做的操作
 *
 * ================================================
 */
public class AppLifecycleImpl implements e {

    @Override
    public void a(@NonNull Application application) {
        //注册消息监听, 目前不对消息做任何处理
        com.jess.arms.b.a_2.a(application).b().a((handler, message) -> {
            int what = message.what;
        });
    }

    @Override
    public void a(@NonNull Context context) {

    }

    @Override
    public void b(@NonNull Application application) {
    }


}
