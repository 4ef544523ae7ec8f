/*
 * Subclasses decide, for each adapter position, which of the four sides of a cell gets a line.
 * getItemOffsets reserves dividerHeight pixels on those sides, and onDraw paints a filled
 * rectangle into that space, just outside the child's bounds.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines around the cells of a grid, on the sides that getSideFlags gives for each position, in the
 * order left, top, right, bottom.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDecoration(Context context, int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
    }

    /**
     * The array must have at least four entries for every position, or both callers throw
     * ArrayIndexOutOfBoundsException.
     */
    public abstract boolean[] getSideFlags(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space reserved here is where onDraw paints, so both use the same flags. For example,
        // flags {false, true, false, true} with dividerHeight 2 give offsets (0, 2, 0, 2).
        boolean[] sides = getSideFlags(parent.getChildAdapterPosition(view));
        outRect.set(sides[0] ? dividerHeight : 0, sides[1] ? dividerHeight : 0,
                sides[2] ? dividerHeight : 0, sides[3] ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children laid out now are drawn. getChildAt indexes on-screen views, while the
        // flags are looked up by each child's adapter position.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean[] sides = getSideFlags(parent.getChildAdapterPosition(child));
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (sides[0]) {
                // Each line lies in the gap next to the child's edge. For example, a child whose
                // left is 100, with dividerHeight 2, gets a left line from x 98 to 100.
                canvas.drawRect(left - dividerHeight, top, left, bottom, paint);
            }
            if (sides[1]) {
                canvas.drawRect(left, top - dividerHeight, right, top, paint);
            }
            if (sides[2]) {
                canvas.drawRect(right, top, right + dividerHeight, bottom, paint);
            }
            if (sides[3]) {
                canvas.drawRect(left, bottom, right, bottom + dividerHeight, paint);
            }
        }
    }
}
