/*
 * Dialog whose content is the layout resource given at construction, shown with the given theme.
 */
package com.calsavan.zmdk.dialog;

import android.app.Dialog;
import android.content.Context;

public class LayoutDialog extends Dialog{

    private int layoutId;

    public LayoutDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        setContentView(layoutId);
        this.layoutId = layoutId;
    }
}
