/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: an activity
 * whose fragments the SupportActivityDelegate manages.
 */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator getFragmentAnimator();

    FragmentAnimator onCreateFragmentAnimator();

    /** Back pressed and no fragment took it. */
    void onBackPressedSupport();
}
