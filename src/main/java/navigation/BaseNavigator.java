package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.log.Logger;
import b.b.a.n;
import b.l.a.D;
import b.l.a.o;

import com.cyrelio.tracker.R;

import java.lang.ref.WeakReference;

/**
 * Holds the fragment manager and context that every show or pop goes through. attach must run
 * first; until then showFragment and popBackStack do nothing.
 */
public abstract class BaseNavigator {
    /**
     * Held weakly so the navigator does not keep the context alive after it is gone.
     */
    public WeakReference<Context> contextRef;
    public o manager;

    public o getManager() {
        return manager;
    }

    /**
     * Replaces any earlier manager and context, so a navigator follows whichever host attached it
     * last.
     */
    public void attach(o fm, n context) {
        this.manager = fm;
        this.contextRef = new WeakReference<>(context);
    }


    /**
     * Shows in R.id.container under the fragment's own tag. The fragment is not restartable, the
     * previous one is not hidden, and the back stack entry has a null name.
     */
    public boolean showFragment(Fragment fragment) {
        return showFragmentInContainer(this.manager, R.id.container, fragment, fragment.getTag(), false, false);
    }

    public boolean showFragmentInContainer(final o fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious) {
        return showFragmentInContainer(fragmentManager, containerId, fragment, tag, isRestartable, hidePrevious, null);
    }

    public boolean showFragmentInContainer(final o fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious, String backStackName) {
        return commitFragment(fragmentManager, containerId, fragment, tag, isRestartable, hidePrevious, backStackName);
    }

    /**
     * Returns false without touching the stack when there is no manager or when e() reports true.
     * Only the second case is logged. Any other path returns true.
     */
    private boolean commitFragment(final o fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious, String backStackName) {
        if (fragmentManager == null) {
            return false;
        }
        if(fragmentManager.e()){
            Logger.logDebug("BaseNavigator", "Fragment " + fragment + " failed to show");
            return false;
        }
        final D transaction = fragmentManager.a();
        // Only non-restartable shows get these four attributes applied to the transaction.
        if (!isRestartable) {
            transaction.a(com.amap.api.navi.R.attr.amap_navi_color_text_btn_startNavi,
                    com.amap.api.navi.R.attr.amap_navi_color_text_btn_emuNavi,
                    com.amap.api.navi.R.attr.amap_navi_color_bg_btn_startNavi,
                    com.amap.api.navi.R.attr.amap_navi_color_text_broadcastSetting);
        }
        // The pop runs through the attached manager, not the fragmentManager argument, so the two
        // can differ.
        if (isRestartable) {
            // pops the back stack before replacing
            popBackStack();
        }
        transaction.b(containerId, fragment, tag);
        // Restartable shows skip this call, so the back stack name is used only when isRestartable
        // is false.
        if (!isRestartable) {
            transaction.a(backStackName);
        }

        if (hidePrevious) {
            transaction.c();
        } else {
            transaction.b();
        }
        return true;

    }


    /**
     * Uses the same guard as commitFragment. With no manager, or when e() is true, it logs and
     * leaves the stack as it is.
     */
    public void popBackStack() {
        if (getManager() == null || getManager().e()) {
            Logger.logDebug("BaseNavigator", "failed to run popBackStackImmediately");
            return;
        }
        getManager().a(null, 1);
    }
}
