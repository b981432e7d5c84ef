/*
 * A Scroller whose every scroll runs for the duration field, which is 800 ms unless setDuration
 * changes it. Both startScroll overloads ignore any duration the caller passes.
 */
package app.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * 图片滚动速度控制
 */

public class BannerScroller extends Scroller {

    public int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int time) {
        duration = time;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
