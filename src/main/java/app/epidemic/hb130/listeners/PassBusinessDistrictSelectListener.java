/*
 * Debounced click handler on PassHb130BusinessInfoActivity that passes each accepted click to
 * districtSelectOnClick.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity_ViewBinding;

public class PassBusinessDistrictSelectListener extends DebouncingOnClickListener {

    public final PassHb130BusinessInfoActivity_ViewBinding binding;
    public final PassHb130BusinessInfoActivity activity;

    public PassBusinessDistrictSelectListener(PassHb130BusinessInfoActivity_ViewBinding binding, PassHb130BusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The debounce flag in DebouncingOnClickListener is static, so a click that lands in the same
     * main-loop pass as any other debounced click, on any control, is dropped.
     */
    @Override
    public void doClick(View v) {
        activity.districtSelectOnClick();
    }
}
