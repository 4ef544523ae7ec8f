/*
 * Declares a single injection entry point that fills MineFragment's dependencies.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.fragment.MineFragment;

public interface MineComponent {
    void inject(MineFragment fragment);
}
