/*
 * Hooks into each activity's lifecycle that it receives: it logs every transition, runs
 * ActivityHelper setup on creation, wires up a toolbar and back button on start when the layout
 * has them, and reports resume and pause to Umeng analytics. An instance is handed to the
 * framework through GlobalConfiguration.injectActivityLifecycle, and the framework then calls
 * these callbacks for the activities it tracks.
 */
package com.calsavan.zmdk.config;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import timber.log.Timber;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.utils.ActivityHelper;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.w("%s - onActivityCreated", activity);
        // MainActivity skips the ActivityHelper setup; every other activity gets it with the flag
        // false.
        if(!(activity instanceof MainActivity)){
            ActivityHelper.setup(activity,false);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        Timber.w("%s - onActivityStarted", activity);

        // Layouts without an R.id.toolbar view are left as they are, with their default action
        // bar.
        if (activity.findViewById(R.id.toolbar) != null) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar(activity.findViewById(R.id.toolbar));
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.setActionBar(activity.findViewById(R.id.toolbar));
                activity.getActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        if (activity.findViewById(R.id.toolbar_back) != null) {
            // The click handler casts to BaseSupportActivity, so any activity whose layout holds
            // toolbar_back must extend it, or the click throws ClassCastException.
            activity.findViewById(R.id.toolbar_back).setOnClickListener(v -> {
                ((BaseSupportActivity)activity).onBackPressedSupport();
            });
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.w("%s - onActivityResumed", activity);
        // MobclickAgent.onResume and onPause must stay paired for every activity so Umeng can
        // count page time and sessions.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.w("%s - onActivityPaused", activity);
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.w("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.w("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.w("%s - onActivityDestroyed", activity);
    }
}
