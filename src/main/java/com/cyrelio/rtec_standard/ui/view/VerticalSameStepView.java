/*
 * Builds a vertical list of step rows inside an inflated container. Each row shows a state text
 * and an info text from a `VerticalSameStepViewItem`. `setData` replaces the item list, and
 * `bindItems` rebuilds every row from it. The top connector view of the first row is hidden so the
 * list starts with no line above it.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.VerticalSameStepViewItem;

import java.util.ArrayList;
import java.util.List;

public class VerticalSameStepView extends LinearLayout {
    public Context context;
    public LinearLayout listContainer;
    /**
     * Starts empty, so the `bindItems` call during construction adds no rows until `setData` is
     * called.
     */
    public List<VerticalSameStepViewItem> items = new ArrayList<>();

    public VerticalSameStepView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VerticalSameStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VerticalSameStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing `this` as root attaches the layout into this view and returns this view, so the
        // container is found inside it.
        View myview = inflater.inflate(R.layout.item_vertical_same_step, this);
        listContainer = myview.findViewById(R.id.ll_vertical_same_step);
        bindItems();
    }

    public final void bindItems() {
        // Clears existing rows first, so repeated `setData` calls replace the rows instead of
        // appending to them.
        listContainer.removeAllViews();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Inflated against the container for its layout parameters but not attached, because
            // `addView` below attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.view_vertical_same_stepview, listContainer, false);
            View firstView = view.findViewById(R.id.view_vertical_same_first);
            TextView tvState = view.findViewById(R.id.tv_same_state);
            TextView tvInfo = view.findViewById(R.id.tv_same_info);
            // Row 0 hides its top connector and keeps its space, since the view is set invisible
            // rather than gone; every later row shows it.
            if (i == 0) {
                firstView.setVisibility(INVISIBLE);
            } else {
                firstView.setVisibility(VISIBLE);
            }
            tvState.setText(items.get(i).getStepState());
            tvInfo.setText(items.get(i).getStepInfo());
            listContainer.addView(view);
        }
    }

    public void setData(List<VerticalSameStepViewItem> items) {
        // Stores the caller's list itself, so later changes to that list appear only after the
        // next `bindItems` call.
        this.items = items;
        bindItems();
    }

}
