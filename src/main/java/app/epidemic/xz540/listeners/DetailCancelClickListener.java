/*
 * Relays a debounced tap on the detail page to PassXz540DetailActivity.onCancel. The base class
 * drops taps arriving right after another, so a double tap leads to one onCancel call and not two
 * prompts.
 */
package app.epidemic.xz540.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540DetailActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540DetailActivity_ViewBinding;

/**
 * Asks whether to end the pass.
 */
public class DetailCancelClickListener extends DebouncingOnClickListener {

    public final PassXz540DetailActivity_ViewBinding binding;
    public final PassXz540DetailActivity activity;

    public DetailCancelClickListener(PassXz540DetailActivity_ViewBinding binding, PassXz540DetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onCancel();
    }
}
