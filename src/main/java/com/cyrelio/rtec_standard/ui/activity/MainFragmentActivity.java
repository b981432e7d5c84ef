/*
 * Hosts five tab fragments in R.id.fl_main, each tagged with its index as a string, so initView
 * reuses instances that the fragment manager restored after recreation instead of making
 * duplicates. switchTab adds a fragment the first time it is shown, calls onPause and onResume by
 * hand on the outgoing and incoming fragments, and shows only the chosen index through
 * switchFragment, which subclasses extend. fragments, currentIndex and fragmentLoaded are shared
 * state kept in step by index. The back key is routed through KeyEventHandler, which decides when
 * the page closes.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment2;
import com.cyrelio.rtec_standard.ui.fragment.MessageFragment;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.cyrelio.rtec_standard.ui.fragment.ServiceFragment;
import com.cyrelio.rtec_standard.widget.MainBottomBar;

import app.core.common.base.BaseActivity;
import app.core.common.base.BasePresenter;
import app.core.common.util.KeyEventHandler;
import app.core.module.ui.activity.TabChangeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class MainFragmentActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * These three views are filled by MainFragmentActivity_ViewBinding and must be set before
     * initView uses bottomBar.
     */
    public LinearLayout llLocationTip;
    public MainBottomBar bottomBar;
    public FrameLayout flMain;

    public KeyEventHandler keyEventHandler;
    /**
     * After initView it holds exactly five fragments in tab order: home, service, show, message,
     * my.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0, so initView adds and shows the home tab first.
     */
    public int currentIndex = 0;
    /**
     * One flag per tab, set to 1 once that tab's fragment is added; switchTab uses it to remove a
     * stale instance before adding again.
     */
    public int[] fragmentLoaded = { 0, 0, 0, 0, 0 };

    /**
     * Valid only after initView has filled the list.
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for back without calling super; the page closes only when
        // keyEventHandler.onKeyDown returns true. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleKeyEvent(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleKeyEvent(int keyCode, KeyEvent event) {
        // The page closes only when the handler returns true; otherwise the back press is consumed
        // with no effect here.
        if (keyEventHandler.onKeyDown(keyCode, event)) {
            closePage();
        }
    }

    /**
     * Every fragment in the list is shown or hidden and none is added, so each must already be
     * added or be added in the same transaction.
     */
    public void switchFragment(FragmentTransaction transaction, int index) {
        Fragment fragment;
        for (int i = 0; i < fragments.size(); i++) {
            fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
    }

    public final void markFragmentLoaded(int currentIndex) {
        // An out-of-range index is ignored; for example 5 against a length of 5 changes nothing.
        if (fragmentLoaded != null && currentIndex < fragmentLoaded.length) {
            fragmentLoaded[currentIndex] = 1;
        }
    }

    public void switchTab(int index) {
        // The null check covers only a null entry; an index outside 0 to 4 throws from get.
        Fragment currentFragment = fragments.get(index);
        if (currentFragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment controlFragment = getCurrentFragment();
        // The outgoing fragment is read before currentIndex changes, so switching to the current
        // tab pauses and then resumes the same fragment.
        if (controlFragment != null && controlFragment.isVisible()) {
            controlFragment.onPause();
        }
        currentIndex = index;

        if (currentFragment.isAdded()) {
            currentFragment.onResume();
        } else {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            // 已有残留实例时先移除，再重新添加
            if (getSupportFragmentManager().findFragmentByTag(String.valueOf(index)) != null
                    || (fragmentLoaded.length > index && fragmentLoaded[index] == 1) || (fragmentList != null && fragmentList.contains(currentFragment))) {
                // The removal is committed and executed at once, so it completes before the add
                // below reuses the same tag.
                FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
                removeTransaction.remove(currentFragment);
                removeTransaction.commit();
                try {
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                    // 忽略立即执行事务时的异常
                }
            }
            markFragmentLoaded(index);
            // The index string is the tag that initView looks up after recreation.
            transaction.add(R.id.fl_main, currentFragment, String.valueOf(index));
        }

        switchFragment(transaction, index);
        transaction.commit();
    }

    /**
     * Runs from onCreate after the base setup; lookups by tags "0" to "4" reuse restored
     * fragments, and only the current tab is added now, the others waiting for switchTab.
     */
    public void initView() {
        keyEventHandler = new KeyEventHandler(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment homeFragment;
        Fragment serviceFragment;
        Fragment shopFragment;
        Fragment messageFragment;
        Fragment myFragment;


        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(0));
        if (fragment == null) {
            homeFragment = new HomeFragment();
        } else {
            homeFragment = fragment;
        }

        fragment = fragmentManager.findFragmentByTag(String.valueOf(1));
        if (fragment == null) {
            serviceFragment = new ServiceFragment();
        } else {
            serviceFragment = fragment;
        }

        fragment = fragmentManager.findFragmentByTag(String.valueOf(2));
        if (fragment == null) {
            shopFragment = new HomeShowFragment2();
        } else {
            shopFragment = fragment;
        }

        fragment = fragmentManager.findFragmentByTag(String.valueOf(3));
        if (fragment == null) {
            messageFragment = new MessageFragment();
        } else {
            messageFragment = fragment;
        }


        fragment = fragmentManager.findFragmentByTag(String.valueOf(4));
        if (fragment == null) {
            myFragment = new MyFragment();
        } else {
            myFragment = fragment;
        }

        // Insertion order fixes the tab index that switchTab and the bottom bar rely on.
        fragments.add(homeFragment);
        fragments.add(serviceFragment);
        fragments.add(shopFragment);
        fragments.add(messageFragment);
        fragments.add(myFragment);
        Fragment currentFragment = fragments.get(currentIndex);
        if (!currentFragment.isAdded()) {
            markFragmentLoaded(currentIndex);
            transaction.add(R.id.fl_main, currentFragment, String.valueOf(currentIndex));
        }
        switchFragment(transaction, currentIndex);
        transaction.commit();
        // The listener is set last, after the first tab is committed.
        bottomBar.setListener(new TabChangeListener(this));
    }
}
