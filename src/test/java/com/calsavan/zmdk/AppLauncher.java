package com.calsavan.zmdk;

import android.app.Activity;
import android.content.Intent;

import com.calsavan.zmdk.mvp.ui.activity.StartActivity;
import com.calsavan.zmdk.support.AppDriver;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's launcher, not a test: starts the app at its launcher activity as a phone would, with
 * the stand-in server (unless one already answers on the port), accepts the permissions it asks
 * for, follows each activity it starts, prints each screen it reaches and saves a screenshot of
 * the last one under target/. Run with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Reuses a server that already answers on the port rather than starting a second one.
        if (!AppDriver.serverAnswers()) {
            AppDriver.server();
        }
        Activity activity = AppDriver.start(StartActivity.class);
        System.out.println("[launcher] screen: " + activity.getClass().getSimpleName());
        // Each round runs the app for 5 seconds, then follows the next activity it asked for. The
        // loop ends when nothing new was started.
        for (Intent next; ; ) {
            AppDriver.run(Duration.ofSeconds(5));
            next = AppDriver.nextStarted();
            if (next == null) {
                break;
            }
            // The started intent must name its component. An implicit intent has none and fails
            // here.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = AppDriver.start(screen, next);
            System.out.println("[launcher] screen: " + screen.getSimpleName());
        }
        // The screenshot shows the last screen reached.
        File file = AppDriver.screenshot(activity, activity.getClass().getSimpleName());
        System.out.println("[launcher] screenshot: " + file.getAbsolutePath());
    }
}
