/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves. Its screen
 * adaptation needs design sizes that the manifest does not give, so the stand-in keeps its
 * settings and leaves the screen's density as it is.
 */
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean log;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public boolean isLog() {
        return log;
    }

    public AutoSizeConfig init(Application application) {
        return this;
    }
}
