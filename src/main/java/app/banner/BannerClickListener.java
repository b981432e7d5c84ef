/*
 * Click handler for one adapter page. It converts the adapter position it was built with to a real
 * page index through the banner's toRealPosition, then reports that index to the banner's
 * listener.
 */
package app.banner;

import android.view.View;

import com.cyrelio.basemodule.view.banner.Banner;

public class BannerClickListener implements View.OnClickListener {

    public final Banner.PageAdapter owner;
    public final int position;

    public BannerClickListener(Banner.PageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Banner banner = this.owner.banner;
        Banner.getListener(banner).onPageSelected(banner.toRealPosition(position));
    }
}
