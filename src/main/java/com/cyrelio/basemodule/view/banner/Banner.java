package com.cyrelio.basemodule.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrelio.basemodule.view.banner.loader.ImageLoaderInterface;

import app.banner.AutoPlayTask;
import app.banner.BannerClickListener;
import app.banner.BannerScroller;
import app.banner.WeakHandler;
import app.banner.callback.PageListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Endless picture carousel with page dots.
 *
 * For count items the pager holds count + 2 pages: page 0 repeats the last item and page
 * count + 1 the first, and the pager jumps without animation from those copies to the real pages,
 * so scrolling never reaches an end. Page p shows item toRealPosition(p). With more than one item
 * the pages advance every delayTime ms (AutoPlayTask) while the banner is not touched. A tap on a
 * page reports its item position to the PageListener.
 *
 * Typical use: setImages(urls).setImageLoader(loader).setOnBannerListener(l).start().
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public static final int INDICATOR_CENTER = 0;
    public static final int INDICATOR_LEFT = 1;
    public static final int INDICATOR_RIGHT = 2;

    public BannerViewPager viewPager;
    public LinearLayout indicator;
    public final WeakHandler handler = new WeakHandler();
    public final AutoPlayTask task = new AutoPlayTask(this);

    public List<Object> images = new ArrayList<>();
    public List<View> pages = new ArrayList<>();
    public ImageLoaderInterface imageLoader;
    public PageListener listener;
    public PageAdapter adapter;

    public int count;
    public int currentItem;
    public int delayTime = 3000;
    public int scrollTime = 800;
    public boolean isAutoPlay = true;
    public int indicatorPosition = INDICATOR_CENTER;
    public int lastIndicator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setScrollDuration();
    }

    /**
     * Pager pages with a non-animated jump; setCurrentItem(item) animates.
     */
    public static class BannerViewPager extends ViewPager {
        public BannerViewPager(Context context) {
            super(context);
        }

        public void moveToItem(int item, boolean smoothScroll) {
            setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * Serves the prepared page views; page p is clickable when a listener is set.
     */
    public static class PageAdapter extends PagerAdapter {
        public final Banner banner;

        public PageAdapter(Banner banner) {
            this.banner = banner;
        }

        @Override
        public int getCount() {
            return banner.pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = banner.pages.get(position);
            container.addView(page);
            if (banner.listener != null) {
                page.setOnClickListener(new BannerClickListener(this, position));
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    // Accessors for the helpers in app.banner
    public static int getCount(Banner banner) {
        return banner.count;
    }

    public static int getCurrentItem(Banner banner) {
        return banner.currentItem;
    }

    public static void setCurrentItem(Banner banner, int item) {
        banner.currentItem = item;
    }

    public static boolean isAutoPlay(Banner banner) {
        return banner.isAutoPlay;
    }

    public static BannerViewPager getViewPager(Banner banner) {
        return banner.viewPager;
    }

    public static WeakHandler getHandler(Banner banner) {
        return banner.handler;
    }

    public static AutoPlayTask getTask(Banner banner) {
        return banner.task;
    }

    public static int getDelayTime(Banner banner) {
        return banner.delayTime;
    }

    public static PageListener getListener(Banner banner) {
        return banner.listener;
    }

    public Banner setImages(List<?> images) {
        this.images = new ArrayList<Object>(images);
        this.count = this.images.size();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(PageListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Where the page dots sit along the bottom edge: INDICATOR_CENTER (0), INDICATOR_LEFT or
     * INDICATOR_RIGHT.
     */
    public Banner setIndicatorPosition(int position) {
        indicatorPosition = position;
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        int horizontal = position == INDICATOR_LEFT ? Gravity.LEFT
                : position == INDICATOR_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
        return this;
    }

    /**
     * Builds the pages and dots from the images and shows the first item; call after the setters.
     */
    public Banner start() {
        stopAutoPlay();
        buildPages();
        buildIndicator();
        // Reset before the pager moves: its onPageSelected already reads the new dots.
        lastIndicator = 0;
        adapter = new PageAdapter(this);
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        currentItem = count > 0 ? 1 : 0;
        viewPager.moveToItem(currentItem, false);
        selectIndicator(0);
        startAutoPlay();
        return this;
    }

    public final void buildPages() {
        pages.clear();
        if (count == 0 || imageLoader == null) {
            return;
        }
        for (int i = 0; i <= count + 1; i++) {
            Object item;
            if (i == 0) {
                item = images.get(count - 1);
            } else if (i == count + 1) {
                item = images.get(0);
            } else {
                item = images.get(i - 1);
            }
            View page = imageLoader.createImageView(getContext(), item);
            imageLoader.displayImage(getContext(), item, page);
            pages.add(page);
        }
    }

    public final void buildIndicator() {
        indicator.removeAllViews();
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0x80FFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin * 2, margin, margin * 2);
            indicator.addView(dot, params);
        }
    }

    public final void selectIndicator(int realPosition) {
        if (indicator.getChildCount() == 0) {
            return;
        }
        ((GradientDrawable) indicator.getChildAt(lastIndicator).getBackground()).setColor(0x80FFFFFF);
        ((GradientDrawable) indicator.getChildAt(realPosition).getBackground()).setColor(0xFFFFFFFF);
        lastIndicator = realPosition;
    }

    /**
     * Item position shown on pager page position, e.g. with 3 items pages 0..4 show 2, 0, 1, 2, 0.
     */
    public int toRealPosition(int position) {
        if (count == 0) {
            return 0;
        }
        int real = (position - 1) % count;
        if (real < 0) {
            real += count;
        }
        return real;
    }

    public void startAutoPlay() {
        handler.remove(task);
        if (isAutoPlay && count > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.remove(task);
    }

    /**
     * The carousel pauses while a finger is down and resumes when it lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        selectIndicator(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Leave the copy pages for their real pages as soon as the pager is idle or dragged again.
        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (currentItem == 0 && count > 0) {
                viewPager.moveToItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.moveToItem(1, false);
            }
        }
    }

    /**
     * Page changes take scrollTime ms instead of the pager's default, through BannerScroller; the
     * pager keeps its own scroller if its field cannot be reached.
     */
    public final void setScrollDuration() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            BannerScroller scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(scrollTime);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
