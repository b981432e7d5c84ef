/*
 * Draws a horizontal row of step icons with optional labels and connecting bars. The constructor
 * reads styled attributes into public fields, configures the paints and drawables, then clamps a
 * few values. onSizeChanged stores the size and calls updateLayout, which computes the vertical
 * positions (centerY, textY, bar top and bottom); onDraw adds the horizontal positions on each
 * frame. setProgress, setIndicateSteps and setMode change state, rerun updateLayout and
 * invalidate, which keeps the cached positions in step with the data. The first progress steps get
 * the complete icon and the yes colours, and the remaining steps use per-index default icons and
 * the no colours.
 */
package com.cyrelio.basemodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import app.log.Logger;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 進度條元件
 */
public class StepView extends View {

    /**
     * Fallback colours for the styled attributes: grey for defaultColor and both label colours,
     * blue for reachedColor, and light grey for both line colours.
     */
    public final int greyColor = Color.rgb(148, 157, 166);

    public final int blueColor = Color.rgb(66, 145, 241);

    public final int lightGreyColor = Color.rgb(231, 236, 240);

    public int defaultColor; // 未達到之顏色
    public int yesLineColor;
    public int noLineColor;

    public int reachedColor; // 已達到之顏色

    public float strokeRadius; // 外圈圓半徑

    public float centerRadius; // 圓內圓半徑

    public float contextTextSize; // 文字大小

    /**
     * Number of steps; onDraw splits the content width into this many equal slots and draws
     * nothing when it is below 1.
     */
    public int max; // 全部分割大小

    /**
     * Count of completed steps: indices 0 to progress - 1 use the complete icon. Only the
     * constructor clamps it to max; setProgress stores it as given.
     */
    public int progress; // 已完成分割大小

    public String contentText; // 說明

    public int contextYesTextColor;
    public int contextNoTextColor;

    public float textMargin;

    public float stepTextSize;

    public float lineHeight;

    public float strokeWidth;

    public boolean hasLines;

    /**
     * A value of 1 puts labels below the icons and any other value puts them above; setMode only
     * ever stores 1 or 2.
     */
    public int indicatorMode;

    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint contextYesTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Paint contextNoTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Paint yesLinePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Paint noLinePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public Rect textBounds = new Rect();

    /**
     * Vertical centre shared by icons and connecting bars, set by updateLayout.
     */
    public float centerY;

    /**
     * Baseline for labels, meaningful only while showText is true.
     */
    public float textY;

    public boolean showText;

    /**
     * Copied in onSizeChanged and 0 until the first size change, so updateLayout and onDraw see a
     * zero size before layout.
     */
    public int width;
    public int height;

    /**
     * Space left between each end of a bar and the edge of the neighbouring icon.
     */
    public float gap;

    /**
     * Shared rectangle: updateLayout sets its top and bottom, and onDraw rewrites left and right
     * for every bar it draws.
     */
    public RectF lineRect = new RectF();

    /**
     * 所輸入之對應步驟名稱，顯示於圖示上方或下方
     * 若輸入步驟數量不等於max，將無法顯示
     */
    public List<CharSequence> indicateSteps = new ArrayList<>();

    /**
     * iconComplete is drawn for completed steps; pending steps at indices 1, 2 and 3 use
     * iconDefault2, iconDefault3 and iconDefault4, and iconDefault covers index 0 and index 4
     * onward.
     */
    public Drawable iconComplete;
    public Drawable iconDefault;
    public Drawable iconDefault2;
    public Drawable iconDefault3;
    public Drawable iconDefault4;

    /**
     * @param context 目前的 context
     */
    public StepView(Context context) {
        this(context, null);
    }

    /**
     * @param context 目前的 context
     * @param attrs   元件自定義的屬性
     */
    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context     目前的 context
     * @param attrs       元件自定義的屬性
     * @param defStyleAttr 預設的樣式設定
     */
    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //set default value
        float defaultStrokeRadius = dp2px(10);
        // Defaults follow the display density; each dp2px result carries an extra 0.5 px.
        float defaultCenterRadius = dp2px(5);
        float defaultStrokeWidth = dp2px(2);
        float defaultLineHeight = dp2px(2);
        float defaultGap = dp2px(1);
        float defaultTextMargin = dp2px(3);
        float defaultTextSize = sp2px(10);

        //init attrs
        TypedArray typedArray = context.
                obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0);

        // max defaults to 1, so a view without the attribute still draws one step; indicator_mode
        // defaults to 1, labels below.
        max = typedArray.getInt(R.styleable.StepView_max, 1);
        progress = typedArray.getInt(R.styleable.StepView_progress, 0);
        yesLineColor = typedArray.getColor(R.styleable.StepView_yesLineColor, lightGreyColor);
        noLineColor = typedArray.getColor(R.styleable.StepView_noLineColor, lightGreyColor);
        defaultColor = typedArray.getColor(R.styleable.StepView_defaultColor, greyColor);
        reachedColor = typedArray.getColor(R.styleable.StepView_reachedColor, blueColor);
        contextYesTextColor = typedArray.getColor(R.styleable.StepView_contextYesTextColor, greyColor);
        contextNoTextColor = typedArray.getColor(R.styleable.StepView_contextNoTextColor, greyColor);
        lineHeight = typedArray.getDimension(R.styleable.StepView_lineHeight, defaultLineHeight);
        strokeWidth = typedArray.getDimension(R.styleable.StepView_strokeWidth, defaultStrokeWidth);
        centerRadius = typedArray.getDimension(R.styleable.StepView_centerRadius, defaultCenterRadius);
        strokeRadius = typedArray.getDimension(R.styleable.StepView_strokeRadius, defaultStrokeRadius);
        contextTextSize = typedArray.getDimension(R.styleable.StepView_contextTextSize, defaultTextSize);
        stepTextSize = typedArray.getDimension(R.styleable.StepView_stepTextSize, defaultTextSize);
        contentText = typedArray.getString(R.styleable.StepView_contentText);
        gap = typedArray.getDimension(R.styleable.StepView_gap, defaultGap);
        textMargin = typedArray.getDimension(R.styleable.StepView_textMargin, defaultTextMargin);
        indicatorMode = typedArray.getInt(R.styleable.StepView_indicator_mode, 1);
        typedArray.recycle();

        //init paint attrs
        initPaintsAndIcons();

        //process if some logic is wrong
        if (progress > max) {
            // Clamped only here; for example progress 5 with max 3 becomes 3, so all three steps
            // show complete.
            progress = max;
        }

        if (centerRadius >= strokeRadius) {
            centerRadius = strokeRadius;
        }

        if (gap < 0) {
            // A negative gap would push bars into the icons, because bar ends are offset by gap
            // plus strokeRadius; zero makes bars touch the icon edges.
            gap = 0;
        }

        // hasLines is computed here from the attribute max and recomputed by setProgress.
        hasLines = max > 1;

    }

    /**
     * dp 轉 px
     *
     * @param dp dp 值
     * @return 裝置相對應 dp 值的 px 值
     */
    public float dp2px(float dp) {
        // density is pixels per dp; at 2.0, dp2px(10) gives 20.5, because the added 0.5 stays in
        // the float result.
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * sp 轉 px
     *
     * @param sp sp 值
     * @return 裝置相對應 sp 值的 px 值
     */
    public float sp2px(float sp) {
        // scaledDensity includes the user's font scale, so text sizes follow the system font
        // setting.
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * 畫面測量
     *
     * @param measureSpec  畫面 Spec値
     * @param isWidth      是否是寬
     * @return 尺寸
     */
    public final int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // With an exact spec the given size is used and the padding is not added.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = padding + (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            // Under AT_MOST the width takes the larger of minimum and available space, so a
            // wrap_content width fills the parent, while the height takes the smaller. For
            // example, width AT_MOST 1080 with a minimum of 41 gives 1080, and height AT_MOST 150
            // with no padding gives 150. UNSPECIFIED keeps padding plus minimum.
            if (specMode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, specSize);
                } else {
                    result = Math.min(result, specSize);
                }
            }
        }

        return result;
    }

    /**
     * 重新計算圖示、文字與連接線的繪製位置
     */
    public final void updateLayout() {
        int heightPadding = height - getPaddingBottom() - getPaddingTop();
        if (hasValidSteps()) {
            showText = true;

            contextYesTextPaint.getTextBounds(String.valueOf(indicateSteps.get(0)), 0, String.valueOf(indicateSteps.get(0)).length(), textBounds);
            contextNoTextPaint.getTextBounds(String.valueOf(indicateSteps.get(0)), 0, String.valueOf(indicateSteps.get(0)).length(), textBounds);
            // ascent is negative and descent positive; subtracting half their sum moves the
            // baseline so the glyphs sit centred on the target line. For example, ascent -20 and
            // descent 5 give fontHeight -15, which moves the text down 7.5 px.
            float fontHeight = contextYesTextPaint.ascent() + contextYesTextPaint.descent();
            if (indicatorMode == 1) {
                // The icon row moves up by contextTextSize to leave room below, and the label sits
                // strokeRadius plus half the text size plus textMargin under the centre. The
                // offsets use contextTextSize, while the label paints are sized with stepTextSize.
                centerY = getPaddingTop() + heightPadding / 2f - contextTextSize;
                textY = centerY - fontHeight / 2 + strokeRadius + (contextTextSize / 2f) + textMargin;
            } else {
                // Mirror of the case above: the row moves down and the labels go above the icons.
                centerY = getPaddingTop() + heightPadding / 2f + contextTextSize;
                textY = centerY - fontHeight / 2 - strokeRadius - (contextTextSize / 2f) - textMargin;
            }

        } else {
            showText = false;
            // Without labels the icons are centred in the padded height.
            centerY = getPaddingTop() + heightPadding / 2f;
        }
        if (hasLines) {
            // A bar of thickness lineHeight is centred on centerY; both modes give the same top
            // and bottom.
            float distance = lineHeight;
            if (indicatorMode == 1) {
                lineRect.top = centerY - distance / 2;
                lineRect.bottom = centerY + distance / 2;
            } else {
                lineRect.top = centerY - distance / 2;
                lineRect.bottom = centerY + distance / 2;
            }
        }
    }

    /**
     * 設定目前進度
     *
     * @param totalStep        總共步驟
     * @param progressStep     進行到的進度
     */
    public void setProgress(int totalStep, int progressStep) {
        // A new max also changes whether hasValidSteps holds, so labels show only if indicateSteps
        // already has exactly totalStep entries.
        this.max = totalStep;
        this.progress = progressStep;
        hasLines = max > 1;
        updateLayout();
        invalidate();
    }

    /**
     * 檢查是否有足夠的資料輸入
     * @return 若有則為 true，並顯示進行狀況說明字
     *         若沒有則為 false，並不顯示說明字
     */
    public final boolean hasValidSteps() {
        // For example, max 3 with 4 labels returns false and hides all labels.
        return indicateSteps != null && indicateSteps.size() >= 1 && indicateSteps.size() == max;
    }

    /**
     * 初始化進度條所需的畫筆以及圖示
     */
    public final void initPaintsAndIcons() {
        // Paints take the field values at call time; changing the colour or size fields later has
        // no effect on drawing until this runs again.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(defaultColor);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(reachedColor);

        yesLinePaint.setColor(yesLineColor);
        noLinePaint.setColor(noLineColor);

        contextYesTextPaint.setColor(contextYesTextColor);
        // Both label paints use stepTextSize, while updateLayout spaces text by contextTextSize.
        contextYesTextPaint.setTextSize(stepTextSize);

        contextNoTextPaint.setColor(contextNoTextColor);
        contextNoTextPaint.setTextSize(stepTextSize);

        iconComplete = ContextCompat.getDrawable(getContext(), R.drawable.icon_complete);
        iconDefault = ContextCompat.getDrawable(getContext(), R.drawable.icon_default);
        iconDefault2 = ContextCompat.getDrawable(getContext(), R.drawable.icon_default2);
        iconDefault3 = ContextCompat.getDrawable(getContext(), R.drawable.icon_default3);
        iconDefault4 = ContextCompat.getDrawable(getContext(), R.drawable.icon_default4);
    }

    /**
     * 取得最小高度
     * @return 最小高度
     */
    @Override
    public int getSuggestedMinimumHeight() {
        // A fixed 200 px that does not depend on density; measureSize adds the vertical padding to
        // it.
        return 200;
    }

    /**
     * 取得最小寬度
     * @return 外圈圓直徑作為最小寬度
     */
    @Override
    public int getSuggestedMinimumWidth() {
        Logger.logDebug("ProcessView", "getSuggestedMinimumWidth : " + (strokeRadius * 2));
        // Outer ring diameter, truncated to int.
        return (int) (strokeRadius * 2);
    }

    /**
     * 進度條繪圖函式
     * @param canvas 畫布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This guard also prevents the division by zero below.
        if (max < 1) return;

        // This is integer division before the result becomes a float: width 301, no padding and
        // max 4 give 75, so the 1 px remainder is dropped.
        float dividerLength = (width - getPaddingLeft() - getPaddingRight()) / max;

        // 圖示置中對齊
        float offsetRatio = 1f / 2f;
        // Centre of the first slot; with a slot of 75 it is 37.5 plus the left padding.
        float offset = dividerLength * offsetRatio + getPaddingLeft();

        //draw icons
        for (int i = 0; i < max; i++) {
            // With slot 75 the centres are 37.5, 112.5, 187.5 and 262.5.
            float centerX = offset + i * dividerLength;
            // Square of side 2 * strokeRadius centred on the step, truncated to whole pixels.
            Rect drawableRect = new Rect((int) (centerX - strokeRadius), (int) (centerY - strokeRadius),
                    (int) (centerX + strokeRadius), (int) (centerY + strokeRadius));
            if (showText) {
                // showText and textY are refreshed only by updateLayout, which runs on size change,
                // setMode, setIndicateSteps or setProgress. indicateSteps holds max entries here,
                // because updateLayout enables showText only then.
                CharSequence stepName = indicateSteps.get(i);
                // Every label is first drawn with the no paint. A completed label is then redrawn
                // at the same spot with the yes paint, reusing the textBounds measured here.
                contextNoTextPaint.getTextBounds(stepName.toString(), 0, stepName.toString().length(), textBounds);
                canvas.drawText(stepName.toString(), centerX - textBounds.width() / 2f, textY, contextNoTextPaint);
            }

            // For example, progress 2 marks steps 0 and 1 complete.
            if (i <= progress - 1) {
                iconComplete.setBounds(drawableRect);
                iconComplete.draw(canvas);
                if (showText) {
                    canvas.drawText(indicateSteps.get(i).toString(), centerX - textBounds.width() / 2f, textY, contextYesTextPaint);
                }
            } else {
                switch (i) {
                    case 1:
                        iconDefault2.setBounds(drawableRect);
                        iconDefault2.draw(canvas);
                        break;
                    case 2:
                        iconDefault3.setBounds(drawableRect);
                        iconDefault3.draw(canvas);
                        break;
                    case 3:
                        iconDefault4.setBounds(drawableRect);
                        iconDefault4.draw(canvas);
                        break;
                    default:
                        iconDefault.setBounds(drawableRect);
                        iconDefault.draw(canvas);
                }
            }
        }

        if (hasLines) {
            // progress - 1 yes bars link the completed icons; max 4 with progress 2 gives one bar,
            // between steps 0 and 1.
            for (int i = 0; i < progress - 1; i++) {
                // A bar runs from gap past the right edge of icon i to gap before the left edge of
                // icon i + 1, because offset + dividerLength is the next slot's centre.
                float paintLeft = offset + gap + strokeRadius;
                float paintRight = offset + dividerLength - gap - strokeRadius;
                lineRect.left = paintLeft + i * dividerLength;
                lineRect.right = paintRight + i * dividerLength;
                canvas.drawRect(lineRect, yesLinePaint);
            }

            // The no bars start at slot max(progress, 1) - 1 and number max - max(progress, 1).
            // With max 4 and progress 2 there are two bars, from step 1 to step 3. Progress 0
            // counts as 1, giving three bars from step 0. For progress from 1 to max, yes and no
            // bars together number max - 1.
            for (int i = 0; i < max - Math.max(progress, 1); i++) {
                float paintLeft = offset + gap + strokeRadius;
                float paintRight = offset + dividerLength - gap - strokeRadius;
                lineRect.left = paintLeft + (Math.max(progress, 1) - 1) * dividerLength + i * dividerLength;
                lineRect.right = paintRight + (Math.max(progress, 1) - 1) * dividerLength + i * dividerLength;
                canvas.drawRect(lineRect, noLinePaint);
            }

        }
    }

    /**
     * 將畫面傳入至 measureSize 進行尺寸測量
     * @param widthMeasureSpec 寬
     * @param heightMeasureSpec 高
     */

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec, true),
                measureSize(heightMeasureSpec, false));
    }

    /**
     * 當尺寸更動
     * @param w 寬
     * @param h 高
     * @param oldW 舊寬
     * @param oldH 舊高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Positions depend on height, so updateLayout has to run here before the next draw.
        width = w;
        height = h;
        updateLayout();
    }

    /**
     * 設定步驟名稱
     * @param indicateSteps 所有應帶顯示的文字
     */
    public void setIndicateSteps(List<CharSequence> indicateSteps) {
        // The list is kept, not copied, and showText is re-evaluated only when updateLayout runs.
        this.indicateSteps = indicateSteps;
        updateLayout();
        invalidate();
    }

    /**
     * 設定進度說明模式
     * @param mode 1 為在圖示下方做說明；其他值為在圖示上方做說明
     */
    public void setMode(int mode) {
        // Any value other than 1 becomes 2, which places labels above the icons.
        if (mode == 1) {
            indicatorMode = 1;
        } else {
            indicatorMode = 2;
        }
        updateLayout();
        invalidate();
    }

}
