/*
 * Debounced click handler that calls businessImgExampleShow on PassHb130BusinessInfoActivity for
 * each click it accepts.
 */
package app.epidemic.hb130.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130BusinessInfoActivity_ViewBinding;

public class PassBusinessImgExampleListener extends DebouncingOnClickListener {

    public final PassHb130BusinessInfoActivity_ViewBinding binding;
    public final PassHb130BusinessInfoActivity activity;

    public PassBusinessImgExampleListener(PassHb130BusinessInfoActivity_ViewBinding binding, PassHb130BusinessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    /**
     * Repeat clicks that arrive before DebouncingOnClickListener re-enables clicks never reach
     * doClick, so businessImgExampleShow runs once per quick burst of taps.
     */
    @Override
    public void doClick(View v) {
        activity.businessImgExampleShow();
    }
}
