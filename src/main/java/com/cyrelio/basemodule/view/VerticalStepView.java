/*
 * Lists steps vertically, one inflated row per item showing state, info and time texts and a
 * status icon. Each constructor inflates the container layout into this view and calls bindItems,
 * which finds the initial empty list and adds nothing. Rows appear only after setData replaces the
 * list, clears the container and binds again. Each row's icon and text colours depend on whether
 * its item is done, failed or neither.
 */
package com.cyrelio.basemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.basemodule.view.model.VerticalStepViewItem;

import com.cyrelio.rtec_standard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直式進度顯示元件
 */
public class VerticalStepView extends LinearLayout {

    /**
     * Parent of the step rows, found inside the inflated container layout.
     */
    public LinearLayout stepContainer;
    public Context context;
    /**
     * Starts empty, so construction adds no rows.
     */
    public List<VerticalStepViewItem> items = new ArrayList<>();

    /**
     * Constructor for creating the view in code; it inflates the layout like the others.
     */
    public VerticalStepView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public VerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {

        // Passing this as root attaches the inflated layout as a child, so the lookup below finds
        // the container inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vertical_step, this);
        stepContainer = view.findViewById(R.id.ll_vertical_step);
        bindItems();
    }

    public final void bindItems() {

        // Appends rows without clearing, so a second call on the same container would repeat the
        // rows; setData clears it first.
        for (int i = 0; i < items.size(); i++) {
            // Not attached during inflation; addView at the end of the loop attaches each row in
            // order.
            View stepItemView = LayoutInflater.from(context).inflate(R.layout.view_vertical_stepview, stepContainer, false);
            ImageView iv = stepItemView.findViewById(R.id.iv_vertical_stepView_icon);
            View line = stepItemView.findViewById(R.id.view_vertical_first);
            TextView tvState = stepItemView.findViewById(R.id.tv_state);
            TextView tvInfo = stepItemView.findViewById(R.id.tv_info);
            TextView tvTime = stepItemView.findViewById(R.id.tv_time);

            // The first row hides its connector line; INVISIBLE keeps the space so the icons stay
            // aligned.
            if (i == 0)
                line.setVisibility(View.INVISIBLE);

            tvState.setText(items.get(i).getStepState());
            tvInfo.setText(items.get(i).getStepInfo());
            tvTime.setText(items.get(i).getStepTime());

            int icon;
            // Done wins over failed. Failed turns both the state and info texts red, and any other
            // item greys only the state text.
            if (items.get(i).isDone()) {
                tvState.setTextColor(getResources().getColor(R.color.primary_blue));
                icon = R.drawable.icon_step_yes;
            } else if (items.get(i).isFailed()) {
                tvState.setTextColor(getResources().getColor(R.color.gov_progress_red));
                tvInfo.setTextColor(getResources().getColor(R.color.gov_progress_red));
                icon = R.drawable.icon_step_fail;
            } else {
                tvState.setTextColor(getResources().getColor(R.color.gray_one));
                icon = R.drawable.icon_step_no;
            }

            iv.setImageResource(icon);
            stepContainer.addView(stepItemView);
        }
    }

    public void setData(List<VerticalStepViewItem> items) {
        // The list is stored as given, not copied.
        this.items = items;
        // Existing rows are cleared first so each call shows only the given steps.
        stepContainer.removeAllViews();
        bindItems();
    }

}
