/*
 * Opens a banner's redirect URL in WebActivity when the banner pager reports a position, reading
 * the banner from the list given at construction.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.home.response.BannerResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;

import app.banner.callback.PageListener;
import app.navigation.ActivityNavigator;

import java.util.List;

public class BannerItemClickListener implements PageListener {

    public final HomeFragment fragment;
    public final List<BannerResponse> banners;

    public BannerItemClickListener(HomeFragment fragment, List<BannerResponse> banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    /**
     * pos indexes straight into banners, so it must lie within the list's bounds; the list is held
     * by reference, so later changes to it show up here.
     */
    @Override public void onPageSelected(int pos) {
        // TextUtils.isEmpty treats null and "" alike, so a banner without a redirect URL does
        // nothing when selected.
        if(TextUtils.isEmpty(banners.get(pos).getRedirectUrl())) return;
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", banners.get(pos).getName());
        bundle.putString("URL", banners.get(pos).getRedirectUrl());
        bundle.putBoolean("HEADER_HIDDEN", false);
        // Starts WebActivity from the fragment's host activity, passing the banner name as title
        // and the URL.
        ActivityNavigator.startSlideActivity(fragment.getActivity(), WebActivity.class, bundle, false);
    }
}
