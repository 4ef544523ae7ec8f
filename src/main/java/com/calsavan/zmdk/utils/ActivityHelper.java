package com.calsavan.zmdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up of the screens: a white bar for the ordinary screens, and dark or light icons
 * per tab.
 */
public class ActivityHelper {

    /**
     * Gives the screen a white status bar with dark icons, or light icons when lightIcons is set.
     */
    public static void setup(Activity activity, boolean lightIcons) {
        // setStatusBarColor exists only from Lollipop on, and the bar takes the colour only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        setStatusBarLight(activity, lightIcons);
    }

    /**
     * Light (white) status bar icons when light is true, dark ones otherwise.
     */
    public static void setStatusBarLight(Activity activity, boolean light) {
        // Light-bar icons need Marshmallow, and below it the icons keep the system's colour.
        // Unlike setup(), this ignores a null activity.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so it is cleared for light ones. All
        // other flags are read and kept.
        if (light) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
