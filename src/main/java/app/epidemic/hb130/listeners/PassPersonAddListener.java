/*
 * Debounced click handler that calls onAdd on PassHb130PersonInfoActivity for each click the
 * debounce accepts.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130PersonInfoActivity_ViewBinding;

public class PassPersonAddListener extends DebouncingOnClickListener {

    public final PassHb130PersonInfoActivity_ViewBinding binding;
    public final PassHb130PersonInfoActivity activity;

    public PassPersonAddListener(PassHb130PersonInfoActivity_ViewBinding binding, PassHb130PersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Everything this click does happens inside onAdd; the debounce stops a quick double tap from
     * invoking it twice within one main-loop pass.
     */
    @Override
    public void doClick(View v) {
        activity.onAdd();
    }
}
