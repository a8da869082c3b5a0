/*
 * Draws list dividers below each RecyclerView item (vertical) or to its right (horizontal), except
 * for the item at the adapter's last position. getItemOffsets reserves the divider's intrinsic
 * height or width after each item, and onDraw paints the divider into that space. Both skip the
 * last item through isLast, so the space and the drawing stay in step.
 */
package com.soltatix.ipess.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Like DividerItemDecoration, but no divider follows the last item.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean vertical;
    private Drawable divider;

    public MyDividerItemDecoration(Context context, int orientation) {
        vertical = orientation == RecyclerView.VERTICAL;
        // Starts from the theme's listDivider drawable, which setDrawable can replace. divider
        // must be non-null by the first layout, because offsets and drawing both use it directly.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no extra space, so no gap shows after the final row or column.
        if (isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (vertical) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (vertical) {
                // The divider spans the parent's width inside its padding and starts at the
                // child's bottom. For example, a child bottom of 120 with a height of 2 draws it
                // from 120 to 122.
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // The horizontal case mirrors this: from the child's right edge across the
                // intrinsic width, spanning the height inside the parent's padding.
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the last index from state; with 10 items, only
        // position 9 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
