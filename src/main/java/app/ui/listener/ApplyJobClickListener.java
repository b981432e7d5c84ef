package app.ui.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.fragment.VerifyFragment;
import com.cyrelio.rtec_standard.ui.fragment.VerifyFragment_ViewBinding;

import c.a.b_2;

/**
 * Holds a VerifyFragment and its view binding. The view argument is never read; the call always
 * goes to goApplyJob on the fragment.
 */
public class ApplyJobClickListener extends b_2 {
    public final VerifyFragment_ViewBinding binding;
    public final VerifyFragment fragment;

    public ApplyJobClickListener(VerifyFragment_ViewBinding viewBinding, VerifyFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override public void a(View view) {
        fragment.goApplyJob();
        throw null;
    }
}
