/*
 * Stand-in for MarqueeView (com.gongwen.marqueen), which no registry serves: flips through the
 * item views of its MarqueeFactory with the given in and out animations.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (T view : factory.getMarqueeViews()) {
            addView(view);
        }
    }

    public void setInAndOutAnim(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }
}
