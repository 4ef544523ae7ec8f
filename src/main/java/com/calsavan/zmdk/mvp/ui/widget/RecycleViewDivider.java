/*
 * hasLine decides, for each child, whether it gets a line, and both getItemOffsets and onDraw use
 * it so the reserved gap and the painted line agree. The gap is dividerHeight pixels after the
 * item, below it or to its right. The line fills the gap across the list's width or height, inside
 * its padding.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line between the rows of a list: below each row for a vertical list (orientation HORIZONTAL,
 * lines that run across), beside each item otherwise. With lastLine false the last row has none.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final boolean lastLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean lastLine) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.lastLine = lastLine;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With lastLine false, the item at the final adapter position is skipped. With 5 items,
        // positions 0 to 3 get a line and 4 does not. An adapter must be set, since getAdapter()
        // is read here.
        return lastLine || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item without a line reserves no space.
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line spans the list's width minus its padding, from the child's bottom down
                // by dividerHeight. For example, bottom 200 and height 1 fill y 200 to 201.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                // The vertical case mirrors this: from the child's right edge across by
                // dividerHeight, over the list's height inside its padding.
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
