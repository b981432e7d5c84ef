/*
 * Decides when a vertical drag belongs to this layout rather than the list, and turns it into a
 * pull of the list. onInterceptTouchEvent takes over the gesture once the finger passes the touch
 * slop in a direction that canPullDown or canPullUp allows. onTouchEvent then shifts the content
 * by half the finger travel, and release compares that pull with triggerDistance to start a
 * refresh or a load-more. Each gesture end animates the content back through settle. refreshing
 * and loadingMore stay set until the caller runs the finish methods, and while either is set both
 * checks fail, so no new pull starts.
 */
package com.cyrelio.basemodule.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container around one scrolling child (a list). Pulling down while the child is
 * at its top, and releasing past the threshold, shows the top indicator and calls the listener's
 * onRefresh; pulling up while the child is at its end does the same with the bottom indicator and
 * onRefreshLoadMore/onLoadMore. Neither gesture starts while the other indicator is up. Pull-down
 * is on and pull-up off until setRefresh/setLoadMore change them.
 */
public class MaterialRefreshLayout extends FrameLayout {

    /**
     * Pull distance, in dp, that a release must pass to trigger.
     */
    public static final int TRIGGER_DP = 64;

    /**
     * May be null: a release past the threshold still sets the flag and shows the indicator.
     */
    public MaterialRefreshListener listener;
    public boolean refreshEnabled = true;
    public boolean loadMoreEnabled = false;
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * The constructor adds header and footer before inflated children, so findContent skips them
     * to find the list.
     */
    public View content;
    public ProgressBar header;
    public ProgressBar footer;

    /**
     * Set in both touch paths, because DOWN reaches onTouchEvent directly when no child takes it.
     */
    public float downY;
    public float pull;
    public int touchSlop;
    public int triggerDistance;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Adding 0.5 rounds to the nearest pixel: at density 2.75 this is 176 px.
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // Indicators are half the trigger distance, 88 px at that density.
        int size = triggerDistance / 2;
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Run here because the constructor runs before the XML children are added.
        findContent();
        // The indicators are drawn above the list.
        header.bringToFront();
        footer.bringToFront();
    }

    public final void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                content = child;
                return;
            }
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * true enables pull-down refresh.
     */
    public void setRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    /**
     * true enables pull-up load-more.
     */
    public void setLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /**
     * Back to the idle state: both indicators hidden and the list in place.
     */
    public void init() {
        // Clears both flags, which lets either gesture start again if it is enabled.
        finishRefresh();
        finishRefreshLoadMore();
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        settle();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
        settle();
    }

    public void finishLoadMore() {
        finishRefreshLoadMore();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public final boolean isBusy() {
        return refreshing || loadingMore;
    }

    public final boolean canPullDown() {
        // canScrollVertically(-1) is false only when the list cannot scroll further up, meaning it
        // is at its top.
        return refreshEnabled && !isBusy() && content != null && !content.canScrollVertically(-1);
    }

    public final boolean canPullUp() {
        return loadMoreEnabled && !isBusy() && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A layout built in code gets its children later, so the list is looked up on the first
        // touch.
        if (content == null) {
            findContent();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Returning true takes the rest of the gesture from the child, and onTouchEvent
                // then receives the moves, measured from the downY recorded here.
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                // Claiming DOWN keeps later events of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // With a 176 px trigger, a drag of 300 px gives a pull of 150 (too short) and 400
                // px gives 200 (enough). The pull stops at 352.
                if (dy > 0 && canPullDown()) {
                    // Half the finger travel, capped at twice the trigger distance.
                    pull = Math.min(dy / 2, triggerDistance * 2);
                } else if (dy < 0 && canPullUp()) {
                    pull = Math.max(dy / 2, -triggerDistance * 2);
                } else {
                    // A reversed or disallowed direction puts the list back flat.
                    pull = 0;
                }
                if (content != null) {
                    content.setTranslationY(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers anything.
                pull = 0;
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public final void release() {
        // Checked again on release, so a pull that is no longer allowed (for example, because a
        // load became busy) does nothing.
        if (pull >= triggerDistance && canPullDown()) {
            startRefresh();
        } else if (pull <= -triggerDistance && canPullUp()) {
            startLoadMore();
        }
        // The list slides back even when a refresh starts, while the indicator stays visible.
        pull = 0;
        settle();
    }

    public final void startRefresh() {
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public final void startLoadMore() {
        loadingMore = true;
        footer.setVisibility(VISIBLE);
        if (listener != null) {
            // Both callbacks run, in this order, for each load-more.
            listener.onRefreshLoadMore(this);
            listener.onLoadMore(this);
        }
    }

    public final void settle() {
        if (content != null) {
            // The finish methods also use this 200 ms return to the resting position.
            content.animate().translationY(0).setDuration(200).start();
        }
    }
}
