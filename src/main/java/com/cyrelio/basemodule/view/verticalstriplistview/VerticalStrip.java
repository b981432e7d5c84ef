/*
 * A custom view that draws a rounded vertical strip near its right edge, listing top icons, index
 * letters and bottom icons in equal slots from top to bottom. Pressing on the strip and dragging
 * shows a capsule thumb at the finger and a bubble to its left with the item under the finger, and
 * a listener is told whenever that item changes. onMeasure runs its sizing once, scaling
 * dimensions by density/3 and deriving the strip position and slot spacing, while setData swaps
 * the items and recomputes spacing from the stored height. onTouchEvent only records touchY and
 * dragging and calls invalidate; onDraw turns touchY into an item index, notifies the listener,
 * clamps touchY and paints.
 */
package com.cyrelio.basemodule.view.verticalstriplistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cyrelio.rtec_standard.R;

public class VerticalStrip extends View {

    /**
     * Callback for the combined item index, counted from 0 across top icons, then letters, then
     * bottom icons, up to itemCount - 1.
     */
    public static interface IndexChangeListener {
        void onIndexChanged(int index);
    }

    public final int defaultCount = 3;
    /**
     * Sum of the three item arrays; set in setData and onMeasure and used as the loop bound and
     * the upper clamp for the drag index.
     */
    public int itemCount = 0;

    /**
     * 焦点改变监听
     */
    public IndexChangeListener indexListener;

    /**
     * Set in onMeasure to density / 3, so at density 3 every default size stays as written and at
     * density 2 each shrinks to about two thirds.
     */
    public float scale = 1.0f;
     /**
     * 画笔
     */
    public Paint paint;
    /**
     * 描边宽度
     */
    public int strokeWidth = 3;
    /**
     * 文字大小
     */
    public int textSize = 40;
    /**
     * Drawable ids for the first slots, 0 up to topIconIds.length - 1.
     */
    public int[] topIconIds = {
            R.drawable.ic_menu_star,
            R.drawable.ic_menu_cc_am
    };
    /**
     * Letters for the middle slots; slot i shows indexLetters[i - topIconIds.length].
     */
    public String[] indexLetters = {
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "#"
    };

    /**
     * 底部图标
     */
    public int[] bottomIconIds = {
            R.drawable.ic_menu_emoticons
    };
    /**
     * 是否已经测量
     */
    public boolean measured = false;
    /**
     * 高
     */
    public int height = 0;
    /**
     * 宽
     */
    public int width = 0;
    /**
     * 顶部填充
     */
    public int topPadding =  10;
    /**
     * 底部填充
     */
    public int bottomPadding = 10;

    /**
     * 长条左边距
     */
    public int stripLeft = 0;
    /**
     * 长条宽度，同时首尾直径
     */
    public int stripWidth = 80;
    /**
     * 每项间距
     */
    public int itemSpacing = 0;
    /**
     * 和页面右边的距离
     */
    public int rightMargin = 40;

    /**
     * 图标宽度
     */
    public int iconWidth = 48;
    /**
     * 图标高度
     */
    public int iconHeight = 48;

    /**
     * 是否拖拽
     */
    public boolean dragging = false;
    /**
     * 当前拖拽的Y轴位置
     */
    public int touchY = 0;

    /**
     * 拖动指示部分的高度
     */
    public int thumbHeight = 124;
    /**
     * 左右边距
     */
    public int thumbMargin = 24;
    /**
     * Field initialisers run in order, so this sees the defaults 80 - 24 = 56; onMeasure
     * recomputes it after scaling both inputs.
     */
    public int thumbWidth = stripWidth - thumbMargin;
    /**
     * 指示气泡半径
     */
    public int bubbleRadius = 100;
    /**
     * 气泡的偏移
     */
    public int bubbleOffset = 148;
    /**
     * 限制指示条位置时的额外偏移
     */
    public int thumbMinOffset = - (bubbleRadius - thumbHeight / 2 - thumbWidth / 2);
    /**
     * 指示气泡的文字大小
     */
    public int bubbleTextSize = 120;
    /**
     * 指示气泡的图标大小
     */
    public int bubbleIconSize = 60;

    /**
     * -1 means no item reported yet; the release branch of onTouchEvent resets it so the next drag
     * reports its first item even if it is the same one.
     */
    public int currentIndex = -1;

    /**
     * Each constructor creates the single Paint that onDraw reconfigures for every shape and text
     * it draws.
     */
    public VerticalStrip(Context context) {
        super(context);
        paint = new Paint();
    }

    public VerticalStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public VerticalStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
    }

    /**
     * Replaces all three item arrays, then recomputes itemCount and spacing from the current
     * height and paddings.
     */
    public void setData(int[] topIconIds, String[] indexLetters, int[] bottomIconIds) {
        this.topIconIds = topIconIds;
        this.indexLetters = indexLetters;
        this.bottomIconIds = bottomIconIds;
        itemCount = this.topIconIds.length + indexLetters.length + this.bottomIconIds.length;
        // Integer division leaves any remainder unused below the last slot; with height 1000,
        // paddings 10 each and 21 items this gives 980 / 21 = 46.
        itemSpacing = (height - (topPadding + bottomPadding)) / itemCount; // 每项间距
        invalidate(); //通知view重绘
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 文字的样式
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true); // 抗锯齿
        paint.setTextAlign(Paint.Align.CENTER); // 居中对齐

        // 计算偏移高度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative and bottom positive, so subtracting their average moves the baseline to
        // centre the glyphs on a y value; with top -40 and bottom 10 the baseline goes 15 below
        // the slot centre.
        final float top = fontMetrics.top;
        final float bottom = fontMetrics.bottom;

        // 长条背景：上下半圆和中间矩形
        canvas.drawArc(new RectF(stripLeft, topPadding, stripLeft + stripWidth, topPadding + stripWidth), 180f, 180f, false, paint);
        canvas.drawArc(new RectF(stripLeft, height - stripWidth - bottomPadding, stripLeft + stripWidth, height - bottomPadding), 0f, 180f, false, paint);
        canvas.drawRect(new Rect(stripLeft, topPadding + stripWidth / 2, stripLeft + stripWidth, height - stripWidth / 2 - bottomPadding), paint);

        // 描边
        paint.setColor(0xffc0c0c0); //浅灰色
        paint.setStyle(Paint.Style.STROKE); // 描边
        canvas.drawArc(new RectF(stripLeft, topPadding, stripLeft + stripWidth, topPadding + stripWidth), 180f, 180f, false, paint);
        canvas.drawArc(new RectF(stripLeft, height - stripWidth - bottomPadding, stripLeft + stripWidth, height - bottomPadding), 0f, 180f, false, paint);
        canvas.drawLine(stripLeft, topPadding + stripWidth / 2, stripLeft, height - stripWidth / 2 - bottomPadding, paint);
        canvas.drawLine(stripLeft + stripWidth, topPadding + stripWidth / 2, stripLeft + stripWidth, height - stripWidth / 2 - bottomPadding, paint);

        paint.setStrokeWidth(1); // 重新设置线条宽度
        paint.setStyle(Paint.Style.FILL); // 文字
        paint.setColor(Color.BLACK);

        // Slot i spans topPadding + i * itemSpacing for itemSpacing pixels; icons are centred
        // horizontally in the strip and vertically in their slot.
        for (int index = 0; index < itemCount; index++) {

            // 顶部图标

            if (index < topIconIds.length) {
                Bitmap bitmapItem = BitmapFactory.decodeResource(this.getResources(), topIconIds[index]);
                canvas.drawBitmap(
                        bitmapItem,
                        null,
                        new Rect(
                                (stripWidth - iconWidth) / 2 + stripLeft,
                                topPadding + index * itemSpacing + (itemSpacing - iconHeight) / 2,
                                (stripWidth - iconWidth) / 2 + stripLeft + iconWidth,
                                topPadding + index * itemSpacing + (itemSpacing - iconHeight) / 2 + iconHeight
                        ),
                        null
                );

            // 底部图标
            } else if (index > itemCount - bottomIconIds.length - 1){
                Bitmap bitmapItem = BitmapFactory.decodeResource(this.getResources(), bottomIconIds[index - (topIconIds.length + indexLetters.length)]);
                canvas.drawBitmap(
                        bitmapItem,
                        null,
                        new Rect(
                                (stripWidth - iconWidth) / 2 + stripLeft,
                                index * itemSpacing + topPadding + (itemSpacing - iconHeight) / 2,
                                (stripWidth - iconWidth) / 2 + stripLeft + iconWidth,
                                topPadding + index * itemSpacing + (itemSpacing - iconHeight) / 2 + iconHeight
                        ),
                        null
                );
            } else {
                canvas.drawText(
                        indexLetters[index - topIconIds.length],
                        stripLeft + stripWidth / 2,
                        topPadding + index * itemSpacing + itemSpacing / 2 - (int)(top/2f+bottom/2f),
                        paint
                );
            }

        }

        if (dragging) {

            paint.setColor(0x3300bb00); //半透明背景
            paint.setStyle(Paint.Style.FILL); // 填充

            // With topPadding 10 and spacing 46, touchY 500 gives 490 / 46 = 10, which is letter
            // indexLetters[8] after 2 top icons; values past either end are clamped to the first
            // or last item.
            int index = (touchY - topPadding) / itemSpacing;
            final int label;
            if (index < 0) {
                label = 0;
            } else {
                if (index >= itemCount) {
                    label = itemCount - 1;
                } else {
                    label = index;
                }
            }

            // The listener fires only when the clamped item differs from the last one reported,
            // not on every redraw.
            if (label != currentIndex) {
                currentIndex = label;
                if (indexListener != null) {
                    indexListener.onIndexChanged(currentIndex);
                }
            }


            // 防止超出顶部和底部
            if (touchY < topPadding + thumbHeight + thumbMinOffset) {
                // The thumb is kept inside the strip ends; this runs after the item index was
                // taken from the raw position, and the clamped value is stored back into touchY.
                // With the unscaled defaults thumbMinOffset is -(100 - 62 - 28) = -10, so touchY
                // stays at least 10 + 124 - 10 = 124.
                touchY = topPadding + thumbHeight + thumbMinOffset;
            } else if (touchY > height - bottomPadding - (thumbHeight + thumbMinOffset)) {
                touchY = height - bottomPadding - (thumbHeight + thumbMinOffset);
            }

            // 绘制指示条
            canvas.drawArc(new RectF(stripLeft + (stripWidth - thumbWidth) / 2, touchY - thumbHeight / 2 - thumbWidth / 2, stripLeft + (stripWidth - thumbWidth) / 2 + thumbWidth, touchY - thumbHeight / 2 + thumbWidth / 2), 180f, 180f, false, paint);
            // The thumb is a capsule centred on touchY: two caps of diameter thumbWidth centred
            // thumbHeight / 2 above and below it, joined by the rectangle on the next line.
            canvas.drawArc(new RectF(stripLeft + (stripWidth - thumbWidth) / 2, touchY + thumbHeight / 2 - thumbWidth / 2, stripLeft + (stripWidth - thumbWidth) / 2 + thumbWidth, touchY + thumbHeight / 2 + thumbWidth / 2), 0f, 180f, false, paint);
            canvas.drawRect(new Rect(stripLeft + (stripWidth - thumbWidth) / 2, touchY - thumbHeight / 2, stripLeft + (stripWidth - thumbWidth) / 2 + thumbWidth, touchY + thumbHeight / 2), paint);

            paint.setColor(0xaa00bb00); // 气泡背景
            // 指示的气泡
            int bubbleX = width - rightMargin - stripWidth - bubbleOffset - bubbleRadius / 2;
            // The bubble centre sits left of the strip; at scale 1 with width 450 it is 450 - 40 -
            // 80 - 148 - 50 = 132.
            canvas.drawCircle(bubbleX, touchY, bubbleRadius, paint);

            // Bubble icons fill a square of side 2 * bubbleIconSize centred on the bubble.
            if (label < topIconIds.length) {
                Bitmap bitmapItem = BitmapFactory.decodeResource(this.getResources(), topIconIds[label]);
                canvas.drawBitmap(
                        bitmapItem,
                        null,
                        new Rect(
                                bubbleX - bubbleIconSize,
                                touchY - bubbleIconSize,
                                bubbleX + bubbleIconSize,
                                touchY + bubbleIconSize
                        ),
                        null
                );
            } else if (label > itemCount - bottomIconIds.length - 1) {
                Bitmap bitmapItem = BitmapFactory.decodeResource(this.getResources(), bottomIconIds[label - (topIconIds.length + indexLetters.length)]);
                canvas.drawBitmap(
                        bitmapItem,
                        null,
                        new Rect(
                                bubbleX - bubbleIconSize,
                                touchY - bubbleIconSize,
                                bubbleX + bubbleIconSize,
                                touchY + bubbleIconSize
                        ),
                        null
                );
            } else {
                // Colour and text size are left changed after this, which is harmless because
                // onDraw resets them at its start.
                paint.setColor(Color.WHITE); //实心白色文字
                paint.setTextSize(bubbleTextSize); //大字号
                // 计算偏移高度
                fontMetrics = paint.getFontMetrics();
                canvas.drawText(
                        indexLetters[label - (topIconIds.length)],
                        bubbleX,
                        touchY - (int)(fontMetrics.top/2f+fontMetrics.bottom/2f),
                        paint
                );
            }
        }

    }

    // 首次测量时按屏幕密度缩放各元素尺寸
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizing runs only on the first measure pass; running it again would multiply the already
        // scaled sizes by scale once more. Later passes keep the first width and height.
        if (!measured) { // 只测量一次
            // 通过Context获得当前屏幕密度，获得密度之后就可以按照缩放后的尺寸计算各元素尺寸
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            scale = outMetrics.density / 3;

            // 设置宽度，不小于最小宽度
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Minimum width is 450 * scale pixels, so 450 at density 3 and 300 at density 2.
            if (widthSize < 150 * 3 * scale) {
                widthSize = (int)(150 * 3 * scale);
            }

            // Width is forced to an exact size; the height spec is passed to the superclass
            // unchanged.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            height = heightSize;
            width = widthSize;

            stripLeft = width - rightMargin - stripWidth;
            itemCount = topIconIds.length + indexLetters.length + bottomIconIds.length;
            itemSpacing = (height - (topPadding + bottomPadding)) / itemCount;
            // The position and spacing above used unscaled sizes, so when scale is not 1 every
            // size is scaled and the derived values are computed again below. Each is truncated to
            // int, so 10 at scale 0.667 becomes 6.
            if (scale != 1) {
                topPadding = (int)(topPadding * scale);
                bottomPadding = (int)(bottomPadding * scale);

                iconWidth = (int)(iconWidth * scale);
                iconHeight = (int)(iconHeight * scale);

                stripWidth = (int)(stripWidth * scale);
                rightMargin = (int)(rightMargin * scale);

                thumbHeight = (int)(thumbHeight * scale);
                thumbMargin = (int)(thumbMargin * scale);

                bubbleRadius = (int)(bubbleRadius * scale);
                bubbleOffset = (int)(bubbleOffset * scale);

                // Derived from scaled inputs, which is why it is recomputed here instead of being
                // scaled itself.
                thumbWidth = stripWidth - thumbMargin;

                thumbMinOffset = - (bubbleRadius - thumbHeight / 2 - thumbWidth / 2);

                textSize = (int)(textSize * scale);

                bubbleIconSize = (int)(bubbleIconSize * scale);
                bubbleTextSize = (int)(bubbleTextSize * scale);


                stripLeft = width - rightMargin - stripWidth;
                itemCount = topIconIds.length + indexLetters.length + bottomIconIds.length;
                itemSpacing = (height - (topPadding + bottomPadding)) / itemCount;

                strokeWidth = (int)(strokeWidth * scale);

            }


            // Set only after all sizes are final, so no later pass scales them again.
            measured = true;
        }
        // With an exact width spec the superclass sets the measured width to widthSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //重写触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled;
        // Only down, move, up and cancel are handled here; any other action goes to the
        // superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Presses left of the strip start no drag and fall through to the superclass, as
                // do moves and releases that follow them.
                if ((int)event.getX() < stripLeft) {
                    handled = false;
                } else {
                    dragging = true;
                    touchY = (int)event.getY();
                    invalidate();
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    touchY = (int)event.getY();
                    invalidate();
                    handled = true;
                } else {
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Clearing dragging hides the thumb and bubble on the next draw, and resetting
                    // the index makes the next drag report again.
                    currentIndex = -1;
                    invalidate();
                    handled = true;
                } else {
                    handled = false;
                }
                break;
            default:
                handled = false;
        }
        // Unhandled events fall back to View's default handling.
        return handled ? handled : super.onTouchEvent(event);
    }

    /**
     * Holds one listener; a later call replaces it, and null stops notifications.
     */
    public void setOnIndexChangeListener(IndexChangeListener listener) {
        this.indexListener = listener;
    }

}
