/*
 * Builds each marquee row in code as a horizontal LinearLayout: a square icon loaded with Glide
 * from the bean's icon content, then the text. All sizes derive from a 20 dp base converted to
 * pixels by the screen density.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calsavan.zmdk.mvp.http.entity.MarqueeViewBean;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * One line of the home marquee: the applicant's icon and the text of a recent loan application.
 */
public class MarqueeItemFactory extends MarqueeFactory<LinearLayout, MarqueeViewBean> {

    public MarqueeItemFactory(Context context) {
        super(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(MarqueeViewBean data) {
        // 20 dp in pixels. On a density 3.0 screen this is 60, giving a 60 px icon and 30 px
        // padding on each side of the row.
        int size = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(mContext);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(size / 2, 0, size / 2, 0);
        ImageView icon = new ImageView(mContext);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));
        Glide.with(mContext).load(data.getIconContent()).into(icon);
        TextView text = new TextView(mContext);
        text.setText(data.getTextContent());
        // A fixed dark grey text color.
        text.setTextColor(Color.parseColor("#333333"));
        // A long text stays on one line, so every row keeps the icon's height.
        text.setSingleLine();
        text.setPadding(size / 2, 0, 0, 0);
        item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
