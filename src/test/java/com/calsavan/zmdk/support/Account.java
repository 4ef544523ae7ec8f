package com.calsavan.zmdk.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginQuickActivity;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;

/**
 * What a user does on the account screens: types into fields, answers the captcha dialog from the
 * image, and reads the SMS code that the server sent.
 */
public final class Account {

    /**
     * This class holds only static helpers and is never instantiated.
     */
    private Account() {
    }

    /**
     * The text is set in one call, with no key events sent.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's debounce). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the captcha dialog and its image, types the code the image shows, and confirms. */
    public static void answerCaptcha() {
        // A one-element array lets the lambda keep the dialog it found.
        Dialog[] dialog = new Dialog[1];
        // The wait covers the image as well, since the dialog can be showing before its image is
        // set.
        AppDriver.waitFor(() -> (dialog[0] = AppDriver.shownDialog(R.id.img_dialog_input_captcha_code)) != null
                && ((ImageView) dialog[0].findViewById(R.id.img_dialog_input_captcha_code)).getDrawable() != null);
        ((EditText) dialog[0].findViewById(R.id.et_dialog_captcha_input)).setText(AppDriver.server().lastCaptcha());
        TextView confirm = dialog[0].findViewById(R.id.tv_dialog_input_captcha_code_confirm);
        confirm.performClick();
        // The helper returns only once the confirm has been handled and the dialog has closed.
        AppDriver.waitFor(() -> !dialog[0].isShowing());
    }

    /** Logs in with an SMS code on the quick login screen and returns the main screen it opens. */
    public static MainActivity smsLogin(String mobile) {
        LoginQuickActivity screen = AppDriver.start(LoginQuickActivity.class);
        type(screen, R.id.et_phone_input, mobile);
        tap(screen, R.id.login_get_validate_code);
        // The captcha is answered before the SMS code is read, in the order the screen asks for
        // them.
        answerCaptcha();
        type(screen, R.id.et_validate_code_input, smsCode(mobile));
        tap(screen, R.id.tv_login);
        return AppDriver.follow(MainActivity.class);
    }

    /** Logs in with a password on the login screen and returns the main screen it opens. */
    public static MainActivity login(String mobile, String password) {
        LoginActivity login = AppDriver.start(LoginActivity.class);
        type(login, R.id.et_phone_input, mobile);
        type(login, R.id.et_pwd_input, password);
        tap(login, R.id.tv_login);
        return AppDriver.follow(MainActivity.class);
    }

    /** The code of the SMS the server sent to this mobile. */
    public static String smsCode(String mobile) {
        // The value is null until the server has sent an SMS to this mobile.
        AppDriver.waitFor(() -> AppDriver.server().lastSms(mobile) != null);
        return AppDriver.server().lastSms(mobile);
    }
}
