/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves: the
 * animations of fragment transactions; the stand-in runs them without animation.
 */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
