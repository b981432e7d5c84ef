/*
 * Debounced click handler on PassHb130DetailActivity that calls showPic for each click the
 * debounce lets through.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130DetailActivity_ViewBinding;

public class PassDetailPicListener extends DebouncingOnClickListener {

    public final PassHb130DetailActivity_ViewBinding binding;
    public final PassHb130DetailActivity activity;

    public PassDetailPicListener(PassHb130DetailActivity_ViewBinding binding, PassHb130DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * The listener keeps no state of its own, so what happens on this click depends wholly on
     * showPic in the activity.
     */
    @Override
    public void doClick(View v) {
        activity.showPic();
    }
}
