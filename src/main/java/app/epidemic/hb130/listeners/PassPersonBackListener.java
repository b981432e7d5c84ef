/*
 * Debounced back handler for PassHb130PersonInfoActivity that routes each accepted click to the
 * activity's goBack.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity_ViewBinding;

public class PassPersonBackListener extends DebouncingOnClickListener {

    public final PassHb130PersonInfoActivity_ViewBinding binding;
    public final PassHb130PersonInfoActivity activity;

    public PassPersonBackListener(PassHb130PersonInfoActivity_ViewBinding binding, PassHb130PersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The static flag in DebouncingOnClickListener is shared by all its instances, so this click
     * is dropped if another debounced click was handled just before it.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
