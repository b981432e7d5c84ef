/*
 * Forwards a tap on the QR web result screen's back control to the activity's goBack method.
 */
package license.verify.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.verify.QrWebResultActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.QrWebResultActivity_ViewBinding;

public class QrWebBackClick extends DebouncingOnClickListener {

    public final QrWebResultActivity_ViewBinding binding;
    public final QrWebResultActivity activity;

    public QrWebBackClick(QrWebResultActivity_ViewBinding binding, QrWebResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounced by the base class, so a burst of taps calls goBack only once.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
