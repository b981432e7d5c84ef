/*
 * RecyclerView that caps its measured height at the maxHeight XML attribute; with no positive cap
 * it measures like a plain RecyclerView.
 */
package com.cyrelio.basemodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    /**
     * Reads no attributes, so maxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // match_parent or wrap_content come back negative, so they also leave no cap.
        this.maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A positive cap replaces the parent's height spec with AT_MOST maxHeight: with a 300px
        // cap, content needing 500px is measured at 300.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

}
