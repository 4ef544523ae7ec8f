/*
 * Sets up the application process in two stages. attachBaseContext installs multidex, stores the
 * base context in a static field and creates the framework AppDelegate. onCreate then runs the
 * delegate, screen-size adaptation, app config, crash, analytics and push setup, and finally the
 * local database, in that order. Two static accessors hand this shared state to the rest of the
 * app: getAppContext returns null until attachBaseContext has run, and getDatabase returns null
 * until onCreate has reached initDatabase. getAppComponent reads the dependency-injection
 * component from the delegate, so it also needs attachBaseContext to have run.
 */
package com.calsavan.zmdk.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.calsavan.zmdk.config2.AppConfig;
import com.calsavan.zmdk.db.DaoMaster;
import com.calsavan.zmdk.db.DaoSession;
import com.calsavan.zmdk.utils.AppUtils;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApp extends Application implements App {
    private AppDelegate appDelegate;
    /**
     * Holds the base context passed to attachBaseContext, not the Application object itself, and
     * keeps it for the whole process; the lint warning about a static Context is suppressed for
     * that reason.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * The single greenDAO session over account.db, created once in onCreate and then handed to
     * every caller of getDatabase.
     */
    private static DaoSession database;
    public static Context getAppContext() {
        return appContext;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run before any class from a secondary dex is loaded, so it comes
        // before the delegate or anything else is touched.
        MultiDex.install(base);
        appContext = base;
        // The delegate is built only if absent, so a repeated call reuses the same instance and
        // passes it the same base context.
        if (appDelegate == null)
            appDelegate = new AppDelegate(base);
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The delegate's onCreate runs before any of the app's own setup below; the null check
        // skips it if attachBaseContext never created the delegate.
        if (appDelegate != null)
            appDelegate.onCreate(this);
        AutoSizeConfig.getInstance().setLog(false).init(this);
        AppConfig.getInstance().init(this);
        // Crash-report setup also starts the Umeng analytics and push setup, so push registration
        // is started before the database exists.
        initCrashReport();
        initDatabase();
    }
    private void initDatabase() {
        //获取数据库工具
        // An upgrade keeps the stored bills, where DevOpenHelper would drop every table.
        DaoMaster.OpenHelper openHelper = new DaoMaster.OpenHelper(this, "account.db", null) {
        };
        //db数据库  可读写
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // getWritableDatabase opens or creates account.db and runs the helper's create or upgrade
        // callback as needed; it throws if the file cannot be opened for writing.
        DaoMaster daoMaster = new DaoMaster(db);
        // Only one session is made here, and every getDatabase caller shares it for the rest of
        // the process.
        database = daoMaster.newSession();
    }

    /**
     * Returns null if called before onCreate has finished initDatabase.
     */
    public static DaoSession getDatabase() {
        return database;
    }

    private void initCrashReport() {
        // The install channel is read once, set on the crash-report strategy and passed on to the
        // Umeng init, so both services see the same channel string.
        String channel = AppUtils.getChannel(this);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(channel);
        initUmeng(channel);
    }

    /**
     * Handler bound to the main looper and assigned in initUmeng before the message handler is
     * registered. Whatever thread the custom-message callback runs on, the click tracking it posts
     * runs on the main thread.
     */
    private Handler mainHandler;
    private void initUmeng(String channel) {
        /**
         * 初始化common库
         * 参数1:上下文
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机
         * 参数5:【友盟+】 Push推送业务的secret
         */
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //设置组件化的Log开关
        UMConfigure.setLogEnabled(false);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationPlaySound(1);
        mainHandler = new Handler(getMainLooper());

        //设置通知消息的监听
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
                                         @Override
                                         public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                                             super.dealWithNotificationMessage(context, uMessage);
                                         }

                                         /**
                                          * 自定义消息的回调方法
                                          */
                                         @Override
                                         public void dealWithCustomMessage(final Context context, final UMessage msg) {
                                             // The message is only tracked here, not shown, and
                                             // the tracking is posted through mainHandler rather
                                             // than run on the callback's own thread.
                                             mainHandler.post(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     //自定义消息的点击统计
                                                     UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                                                 }
                                             });
                                         }

                                         @Override
                                         public Notification getNotification(Context context, UMessage msg) {
                                             return super.getNotification(context, msg);
                                         }
                                     });
        //设置通知的打开的监听
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
            }
        });
        // Registration reports its outcome through one of the two callbacks below, which only log
        // the device token or the error code.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                me.jessyan.autosize.utils.LogUtils.d("友盟推送deviceToken：" + deviceToken);
                Log.i("deviceToken===========",deviceToken);
            }
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                me.jessyan.autosize.utils.LogUtils.d("友盟推送错误信息：" + errorCode);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so the delegate's teardown here
        // cannot be relied on for real devices.
        if (appDelegate != null)
            appDelegate.onTerminate(this);
    }

    /**
     * 将 {@link AppComponent} 返回出去, 供其它地方使用
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails with the formatted message if getAppComponent is called before attachBaseContext
        // has created the delegate.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        // The delegate must itself implement App, because the component is read from it through
        // the cast that follows.
        Preconditions.checkState(this.appDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) this.appDelegate).getAppComponent();
    }
}
