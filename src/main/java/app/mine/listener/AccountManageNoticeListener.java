/*
 * Forwards a debounced tap on the account management screen's notice entry to
 * AccountManageActivity.onNotice. The binding reference is kept alongside the activity, but only
 * the activity is used.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity_ViewBinding;

public class AccountManageNoticeListener extends DebouncingOnClickListener {

    public final AccountManageActivity activity;
    public final AccountManageActivity_ViewBinding binding;

    public AccountManageNoticeListener(AccountManageActivity_ViewBinding binding, AccountManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNotice();
    }
}
