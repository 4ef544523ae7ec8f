package com.calsavan.zmdk.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a phone and its user would: runs the main looper while the
 * requests go to the stand-in server, starts each activity the app asks for, and accepts the
 * permissions the app asks for.
 */
public final class AppDriver {

    /**
     * The server is made once per JVM on first use and kept across tests.
     */
    private static AppServer server;
    /**
     * The activity whose started intents and permission requests are looked at.
     */
    private static Activity current;
    /** The open activities, newest first, as Android's back stack keeps them. */
    private static final Deque<ActivityController<? extends Activity>> backStack = new ArrayDeque<>();
    /**
     * Robolectric makes a new Application for each test, so a different one means the stack was
     * left by an earlier test.
     */
    private static Application backStackApp;
    /**
     * The last request that was answered, so a request that stays the latest is not answered
     * again.
     */
    private static ShadowActivity.PermissionsRequest handledRequest;

    private AppDriver() {
    }

    /** The stand-in server of this JVM, started on the port of -Dserver.port. */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                // The port comes from the server.port property, or DEFAULT_PORT when that is not
                // set.
                server = AppServer.start(Integer.getInteger("server.port", AppServer.DEFAULT_PORT));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** True when something answers on the server port (a server started on its own). */
    public static boolean serverAnswers() {
        // Only a connection is tried. Any IOException, refused or unreachable, counts as no
        // server.
        try (Socket ignored = new Socket("127.0.0.1", Integer.getInteger("server.port", AppServer.DEFAULT_PORT))) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts an activity as Android would, the one below it stopped, and makes it the current one;
     * the server runs.
     */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // When something already listens on the port, no server of this JVM is started and
        // requests go to that one.
        if (!serverAnswers()) {
            server();
        }
        if (backStackApp != RuntimeEnvironment.getApplication()) {
            backStack.clear();
            backStackApp = RuntimeEnvironment.getApplication();
        }
        // The activity below is stopped only if it is still live. A finishing one is left for
        // returnFromFinished to destroy.
        if (!backStack.isEmpty() && !backStack.peek().get().isFinishing()) {
            backStack.peek().pause().stop();
        }
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        backStack.push(controller);
        current = controller.get();
        return controller.get();
    }

    /** A finished activity goes, and the one below it comes back to the front. */
    private static void returnFromFinished() {
        // This loops because the activity that comes back may itself be finishing. If the stack
        // empties, current keeps the destroyed activity.
        while (!backStack.isEmpty() && backStack.peek().get().isFinishing()) {
            backStack.pop().pause().stop().destroy();
            if (!backStack.isEmpty()) {
                current = backStack.peek().restart().resume().get();
            }
        }
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /** Waits until the app starts an activity, which must be of this class, and starts it. */
    public static <T extends Activity> T follow(Class<T> activityClass) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        // An intent for another class fails the test here instead of starting the wrong activity.
        assertEquals(activityClass.getName(), started[0].getComponent().getClassName());
        return start(activityClass, started[0]);
    }

    /** The newest dialog on screen that holds a view with this id, or null. */
    public static Dialog shownDialog(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The list is walked from its end, so the newest dialog is returned first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file (under native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must be laid out, since a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target directory must already
        // exist.
        File file = new File("target/screenshot-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Asserts that each product row on screen shows as many label views as its product has labels. */
    public static void assertRowsShowTheirLabels(RecyclerView list, List<IndexDataBean.HotProductListEntity> products) {
        int[] labelViews = {R.id.tv_loan_products_item_product_sub_title1, R.id.tv_loan_products_item_product_sub_title2,
                R.id.tv_loan_products_item_product_sub_title3, R.id.tv_loan_products_item_product_sub_title4};
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            // Rows that are not products, such as the footer or a row with no position (-1), are
            // skipped.
            if (position < 0 || position >= products.size()) {
                continue;
            }
            int shown = 0;
            for (int id : labelViews) {
                shown += list.getChildAt(i).findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            String labels = products.get(position).getLabels();
            // Labels are split on the full-width comma, so "a，b，c" needs three visible label
            // views. An empty string still counts as one label.
            assertEquals(labels, labels.split("，").length, shown);
        }
    }

    /** The texts of the text views under this view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Subclasses of TextView count as text views here, and their children are not walked.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The next activity the app asked for, or null; Android's permission requests aside. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            // The application's queue is checked first, then the current activity's.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null && current != null) {
                intent = shadowOf(current).getNextStartedActivity();
            }
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds; meanwhile accepts the
     * permissions the current activity asks for.
     */
    public static void waitFor(BooleanSupplier condition) {
        // At most 1500 rounds of 50 ms of looper clock, which is 75 s, and at least 15 s of real
        // time from the sleeps.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            acceptPermissions();
            // Finished activities are cleared before the condition is checked, so it sees the
            // activity now in front.
            returnFromFinished();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Work on other threads, the server's included, moves only in real time, not with
                // the looper clock.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the main looper for this long of its clock. */
    public static void run(Duration duration) {
        // The loop also runs until 200 ms of real time have passed, so run(100 ms) can move the
        // looper clock far beyond 100 ms.
        long end = System.currentTimeMillis() + 200;
        for (long ms = 0; ms < duration.toMillis() || System.currentTimeMillis() < end; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            acceptPermissions();
            returnFromFinished();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void acceptPermissions() {
        if (current == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        // A request stays the latest until another one comes, so comparing it with the handled one
        // keeps it from being answered every round.
        if (request == null || request == handledRequest) {
            return;
        }
        handledRequest = request;
        // Granting on the application makes later permission checks pass as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // Every permission asked for is granted.
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // the user's answer comes back as Android's permission dialog returns it
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The answer is delivered as a result under the request's code, which the activity turns
        // into its permission result callback.
        shadowOf(current).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
    }
}
