/*
 * Finds the seven views that AMapSearchActivity uses inside a given root view and stores them in
 * the activity's public fields. unbind clears those fields again and detaches the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyrelio.basemodule.view.MaxHeightRecyclerView;
import com.cyrelio.rtec_standard.R;

public class AMapSearchActivity_ViewBinding implements Unbinder {
    public AMapSearchActivity target;

    public AMapSearchActivity_ViewBinding(AMapSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up each id in source, and the quoted field name is used to
        // describe the view when the lookup fails.
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", MaxHeightRecyclerView.class);
        target.mvAMap = Utils.findRequiredViewAsType(source, R.id.mv_amap, "field 'mvAMap'", MapView.class);
        target.etAMapSearch = Utils.findRequiredViewAsType(source, R.id.et_amap_search, "field 'etAMapSearch'", EditText.class);
        target.ivCurrLoc = Utils.findRequiredViewAsType(source, R.id.iv_amap_location, "field 'ivCurrLoc'", ImageView.class);
        target.ivAround = Utils.findRequiredViewAsType(source, R.id.iv_amap_around, "field 'ivAround'", ImageView.class);
        target.ivAMapCancel = Utils.findRequiredViewAsType(source, R.id.iv_amap_cancel, "field 'ivAMapCancel'", ImageView.class);
        target.llAMapHeader = Utils.findRequiredViewAsType(source, R.id.ll_amap_header, "field 'llAMapHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AMapSearchActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call. The activity's view
        // fields become null after this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSearchResult = null;
        target.mvAMap = null;
        target.etAMapSearch = null;
        target.ivCurrLoc = null;
        target.ivAround = null;
        target.ivAMapCancel = null;
        target.llAMapHeader = null;
    }
}
