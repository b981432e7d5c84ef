/*
 * Forwards a debounced tap on the car list screen's back control to MyCarActivity.onPressGoBack.
 * The binding is stored with the activity, but only the activity is used.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyCarActivity_ViewBinding;

public class MyCarBackListener extends DebouncingOnClickListener {

    public final MyCarActivity activity;
    public final MyCarActivity_ViewBinding binding;

    public MyCarBackListener(MyCarActivity_ViewBinding binding, MyCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onPressGoBack();
    }
}
