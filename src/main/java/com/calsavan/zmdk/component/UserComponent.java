/*
 * Declares a single injection entry point for UserActivity's dependencies.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.UserActivity;

@SuppressWarnings("unused")
public interface UserComponent {
    void inject(UserActivity activity);
}
