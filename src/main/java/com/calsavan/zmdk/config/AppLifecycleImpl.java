/*
 * Plugs into the framework's application lifecycle and, in onCreate, registers a message listener
 * on the AppManager. The listener reads each message's what value and does nothing else with it,
 * while attachBaseContext and onTerminate are empty.
 */
package com.calsavan.zmdk.config;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;

/**
 * ================================================
 * {@link AppLifecycles} 可以感知 {@link Application} 的生命周期
 * {@link AppLifecycleImpl} 实现了 {@link AppLifecycles} 完成一些需要在生命周期中做的操作
 *
 * ================================================
 */
public class AppLifecycleImpl implements AppLifecycles {

    @Override
    public void onCreate(@NonNull Application application) {
        //注册消息监听, 目前不对消息做任何处理
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((handler, message) -> {
            int what = message.what;
        });
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }


}
