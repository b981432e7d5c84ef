/*
 * Advances a looping banner one page per tick while it has more than one page and auto-play is on,
 * then reposts the banner's task on the banner's handler. Once either check fails, it stops
 * reposting.
 */
package app.banner;

import com.cyrelio.basemodule.view.banner.Banner;

/**
 * 自动播放
 */
public class AutoPlayTask implements Runnable {
    public final Banner banner;

    public AutoPlayTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (Banner.getCount(banner) > 1) {
            if (Banner.isAutoPlay(banner)) {
                // The index wraps through count + 1. With 3 pages, 3 becomes 4 and 4 becomes 1.
                // Landing on 1 jumps there without animation and reposts with no delay.
                Banner.setCurrentItem(banner, Banner.getCurrentItem(banner) % (Banner.getCount(banner) + 1) + 1);
                if (Banner.getCurrentItem(banner) == 1) {
                    Banner.getViewPager(banner).moveToItem(Banner.getCurrentItem(banner), false);
                    Banner.getHandler(banner).post(Banner.getTask(banner));
                } else {
                    Banner.getViewPager(banner).setCurrentItem(Banner.getCurrentItem(banner));
                    Banner.getHandler(banner).postDelayed(Banner.getTask(banner), Banner.getDelayTime(banner));
                }
            }
        }
    }
}
