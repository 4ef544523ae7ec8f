/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: keeps the app's open activities
 * so that it can start a screen from anywhere, close them all or exit.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private HandleListener handleListener;

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts following the application's activities. */
    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The listener is only stored, and nothing in this stub passes a message to it, while MVPArms
     * hands messages sent through the AppManager to this listener.
     */
    public void setHandleListener(HandleListener handleListener) {
        this.handleListener = handleListener;
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    /** From the newest open activity, or from the application as a new task when none is open. */
    public void startActivity(Intent intent) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                activities.get(i).startActivity(intent);
                return;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    public void killAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }
}
