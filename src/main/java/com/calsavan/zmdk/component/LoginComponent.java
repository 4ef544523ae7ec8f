/*
 * Declares injection entry points for the account screens (login, quick login, registration,
 * password reset and settings), one overload each, chosen by the argument's declared type.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.ForgetPasswordActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginQuickActivity;
import com.calsavan.zmdk.mvp.ui.activity.RegisterActivity;
import com.calsavan.zmdk.mvp.ui.activity.SettingActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);
    void inject(LoginQuickActivity activity);
    void inject(RegisterActivity activity);
    void inject(ForgetPasswordActivity activity);
    void inject(SettingActivity activity);
}
