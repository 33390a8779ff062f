/*
 * Draws in onDrawOver, after the rows, from the left padding to the width minus the right padding.
 * No item offsets are set, so no space is reserved and the bar covers the top of the row below it.
 */
package com.valtavik.wacu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin grey line, 1dp high, under each row of a RecyclerView.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final float mHeight;

    public SimpleDividerItemDecoration(Context context) {
        mPaint.setColor(Color.LTGRAY);
        // density is pixels per dp, so the bar is one dp tall, e.g. 3 pixels on a screen of
        // density 3.
        mHeight = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mHeight, mPaint);
        }
    }
}
