/*
 * Declares a single injection entry point that fills MainActivity's dependencies.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity mainActivity);
}
