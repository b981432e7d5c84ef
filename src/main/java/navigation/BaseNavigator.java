package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.log.Logger;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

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
    public FragmentManager manager;

    public FragmentManager getManager() {
        return manager;
    }

    /**
     * Replaces any earlier manager and context, so a navigator follows whichever host attached it
     * last.
     */
    public void attach(FragmentManager fm, AppCompatActivity context) {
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

    public boolean showFragmentInContainer(final FragmentManager fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious) {
        return showFragmentInContainer(fragmentManager, containerId, fragment, tag, isRestartable, hidePrevious, null);
    }

    public boolean showFragmentInContainer(final FragmentManager fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious, String backStackName) {
        return commitFragment(fragmentManager, containerId, fragment, tag, isRestartable, hidePrevious, backStackName);
    }

    /**
     * Returns false without touching the stack when there is no manager or when isStateSaved() reports true.
     * Only the second case is logged. Any other path returns true.
     */
    private boolean commitFragment(final FragmentManager fragmentManager, final int containerId, final Fragment fragment, final String tag, final boolean isRestartable, final boolean hidePrevious, String backStackName) {
        if (fragmentManager == null) {
            return false;
        }
        if(fragmentManager.isStateSaved()){
            Logger.logDebug("BaseNavigator", "Fragment " + fragment + " failed to show");
            return false;
        }
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only non-restartable shows get these four slide animations applied to the transaction.
        if (!isRestartable) {
            transaction.setCustomAnimations(R.anim.push_left_in,
                    R.anim.push_left_out,
                    R.anim.pull_right_in,
                    R.anim.pull_right_out);
        }
        // The pop runs through the attached manager, not the fragmentManager argument, so the two
        // can differ.
        if (isRestartable) {
            // pops the back stack before replacing
            popBackStack();
        }
        transaction.replace(containerId, fragment, tag);
        // Restartable shows skip this call, so the back stack name is used only when isRestartable
        // is false.
        if (!isRestartable) {
            transaction.addToBackStack(backStackName);
        }

        if (hidePrevious) {
            transaction.commit();
            fragmentManager.executePendingTransactions();
        } else {
            transaction.commit();
        }
        return true;

    }


    /**
     * Uses the same guard as commitFragment. With no manager, or when isStateSaved() is true, it logs and
     * leaves the stack as it is.
     */
    public void popBackStack() {
        if (getManager() == null || getManager().isStateSaved()) {
            Logger.logDebug("BaseNavigator", "failed to run popBackStackImmediately");
            return;
        }
        getManager().popBackStackImmediate(null, 1);
    }
}
