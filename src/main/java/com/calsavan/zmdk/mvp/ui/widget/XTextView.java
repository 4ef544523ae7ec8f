package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view: labels, titles and the text buttons of the screens.
 */
public class XTextView extends AppCompatTextView {

    /**
     * Adds nothing to AppCompatTextView. The second constructor is the one used when inflating
     * from layouts.
     */
    public XTextView(Context context) {
        super(context);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
