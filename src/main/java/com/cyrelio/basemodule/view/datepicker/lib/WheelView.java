package com.cyrelio.basemodule.view.datepicker.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.adapter.WheelAdapter;
import app.wheel.scroll.FlingGestureListener;
import app.wheel.scroll.InertiaScrollTask;
import app.wheel.scroll.ScrollHandler;
import app.wheel.scroll.SelectionNotifier;
import app.wheel.scroll.SmoothScrollTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of items from a WheelAdapter, with the selected item on the middle row between
 * two divider lines.
 *
 * totalScrollY is the scroll distance in pixels from initPosition: one itemHeight forward selects
 * the next item. Dragging moves it directly; a fling runs InertiaScrollTask, and every gesture
 * ends with SmoothScrollTask settling on a whole item. The tasks run on a background scheduler
 * and post to handler (ScrollHandler): 1000 redraws, 2000 settles after a fling, 3000 reports the
 * selection through onItemSelectedListener.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * Receives the index of the item that ended on the middle row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public Handler handler;
    public GestureDetector gestureDetector;
    public OnItemSelectedListener onItemSelectedListener;

    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;

    public Paint paintOuterText;
    public Paint paintCenterText;
    public Paint paintIndicator;

    public WheelAdapter adapter;
    public String label = "";

    public int textSize;
    public float itemHeight;
    public int itemsVisible = 7;
    public boolean isLoop;

    public int totalScrollY;
    public int initPosition;

    public float previousY;
    public long startTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textSize = (int) (18 * density);
        // A whole number of pixels, so settled positions are exact multiples of it.
        itemHeight = Math.round(textSize * 2.2f);
        handler = new ScrollHandler(this);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);

        paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOuterText.setColor(0xFFA8A8A8);
        paintOuterText.setTextSize(textSize);
        paintOuterText.setTextAlign(Paint.Align.CENTER);

        paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setTextAlign(Paint.Align.CENTER);

        paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintIndicator.setColor(0xFFD5D5D5);
    }

    public final void setAdapter(WheelAdapter adapter) {
        cancelFuture();
        this.adapter = adapter;
        // A new item set starts unscrolled; a position beyond the new end is pulled back.
        if (initPosition >= getItemsCount()) {
            initPosition = Math.max(getItemsCount() - 1, 0);
        }
        totalScrollY = 0;
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * Text drawn after each item, e.g. "年".
     */
    public final void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    /**
     * Index of the item nearest the middle row; cyclic wheels wrap, others clamp to the ends.
     */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            index %= count;
            if (index < 0) {
                index += count;
            }
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    public final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Settles on the nearest whole item (FLING, DAGGLE).
     */
    public final void smoothScroll(ACTION action) {
        int remainder = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        int offset = remainder > itemHeight / 2 ? (int) (itemHeight - remainder) : -remainder;
        scrollByOffset(offset);
    }

    public final void scrollByOffset(int offset) {
        cancelFuture();
        future = scheduler().scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * Starts an inertial scroll for a fling with the given vertical velocity (px/s).
     */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        future = scheduler().scheduleWithFixedDelay(new InertiaScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService scheduler() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /**
     * Called through the handler once scrolling has stopped; the listener hears about it shortly
     * after, on the main thread.
     */
    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            postDelayed(new SelectionNotifier(this), 200L);
        }
    }

    public final String itemText(int index) {
        Object item = adapter.getItem(index);
        return (item == null ? "" : item.toString()) + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float width = getWidth();
        float firstLineY = (getHeight() - itemHeight) / 2;
        float secondLineY = firstLineY + itemHeight;
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int first = initPosition + change - itemsVisible / 2;
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float baseline = (itemHeight - metrics.bottom - metrics.top) / 2;
        // One extra row covers the part of a row that scrolls in at the bottom.
        for (int i = 0; i <= itemsVisible; i++) {
            int index = first + i;
            if (isLoop) {
                index %= count;
                if (index < 0) {
                    index += count;
                }
            } else if (index < 0 || index >= count) {
                continue;
            }
            float top = i * itemHeight - offset;
            String text = itemText(index);
            canvas.save();
            canvas.clipRect(0, top, width, top + itemHeight);
            canvas.drawText(text, width / 2, top + baseline, paintOuterText);
            canvas.clipRect(0, firstLineY, width, secondLineY);
            canvas.drawText(text, width / 2, top + baseline, paintCenterText);
            canvas.restore();
        }
        canvas.drawLine(0, firstLineY, width, firstLineY, paintIndicator);
        canvas.drawLine(0, secondLineY, width, secondLineY, paintIndicator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY -= (int) dy;
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    if (totalScrollY < top) {
                        totalScrollY = (int) top;
                    } else if (totalScrollY > bottom) {
                        totalScrollY = (int) bottom;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    if (System.currentTimeMillis() - startTime > 120) {
                        smoothScroll(ACTION.DAGGLE);
                    } else {
                        // A tap brings the tapped row to the middle.
                        float remainder = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
                        int row = (int) ((event.getY() + remainder) / itemHeight);
                        int offset = (int) ((row - itemsVisible / 2) * itemHeight - remainder);
                        scrollByOffset(offset);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        executor.shutdownNow();
    }
}
