/*
 * Builds a vertical, centred tab from an icon resource and a title, and keeps both in step with
 * the tab's selected state. setSelected changes both at once: it passes the flag to the icon so a
 * selector drawable can switch images, and it recolours the title.
 */
package com.calsavan.zmdk.mvp.ui.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the bottom bar: an icon (a selector drawable) over its title, both marked while the
 * tab is selected.
 */
public class BottomBarTab extends LinearLayout {

    /**
     * Grey for an unselected title and red for a selected one; both are parsed once, when the
     * class loads.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#EE4335");
    private final ImageView icon;
    private final TextView title;

    public BottomBarTab(Context context, @DrawableRes int iconRes, CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24 dp in pixels: at density 2 (xhdpi) the icon is 48 by 48 px.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        addView(icon, new LayoutParams(size, size));
        this.title = new TextView(context);
        this.title.setText(title);
        // With no unit given, setTextSize takes scaled pixels, so this is 11sp.
        this.title.setTextSize(11);
        this.title.setTextColor(COLOR_NORMAL);
        addView(this.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        icon.setSelected(selected);
        title.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
