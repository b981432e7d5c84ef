/*
 * Sizes an image view so its height is a fixed fraction of its measured width. The constructor
 * reads a width and height factor from the view's styleable attributes, divides them into `ratio`,
 * and caches the display metrics. `onMeasure` picks the width through `adjustSize` from the width
 * spec, then derives the height as width times `ratio`. The height spec passed in has no effect on
 * the final height.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrelio.rtec_standard.R;

public class FixRatioImageView extends AppCompatImageView {
    /**
     * Height-to-width factor used by `onMeasure`; the initial value is always replaced in the
     * constructor by the attribute quotient.
     */
    public float ratio = 0.25671643F; //长宽比
    public int screenWidth;//屏幕宽度
    public int screenHeight;//屏幕高度
    public float density;//屏幕像素密度

    public FixRatioImageView(Context context) {
        this(context, null);
    }

    public FixRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixRatioImageView);
        // Styleable indexes 0 and 1 hold the two factors; with neither attribute set the defaults
        // give 1 / 2, so `ratio` is 0.5.
        float widthRatio = typedArray.getFloat(0, 1);
        float heightRatio = typedArray.getFloat(1, 2);
        typedArray.recycle();
        // For example, attributes 1 and 4 give 0.25, so a 1000 px wide view measures 250 px tall.
        ratio = widthRatio / heightRatio;
        loadScreenMetrics();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int suggestedMinimumWidth = getSuggestedMinimumWidth();
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        // The suggested minimum width is the fallback result when the width spec is `AT_MOST`,
        // since `adjustSize` has no case for that mode.
        int width = adjustSize(suggestedMinimumWidth, widthMeasureSpec);
        // The cast truncates toward zero, so width 1081 with ratio 0.5 gives 540.5, which becomes
        // a height of 540.
        int height = (int) (width * ratio);
        //根据设置的宽度来设置view的长宽
        setMeasuredDimension(width, height);
    }

    /**
     * 调整控件的宽高
     */
    public int adjustSize(int size, int measureSpec) {
        // Only `UNSPECIFIED` and `EXACTLY` change this value; any other mode returns `size`
        // unchanged.
        int result = size;//代表原始大小
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // 父部件的限制，AT_MOST 时保持原始大小
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED://不指定大小，此view想设为多少就多少
                // With no limit from the parent, the larger of the minimum and the spec size wins,
                // so a minimum of 0 and a spec size of 300 give 300.
                result = Math.max(size, specSize);
                break;
            case MeasureSpec.EXACTLY://放多大有多大
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * Fills the three screen fields in raw pixels and density from the current resources; nothing
     * in this class reads them after that.
     */
    public void loadScreenMetrics() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
