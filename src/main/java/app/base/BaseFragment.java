/*
 * Base fragment for presenter-driven screens. onCreateView inflates getLayoutId without attaching
 * the view to the container, binds views with ButterKnife, then runs initData before initViews.
 * onViewCreated makes the host activity's status bar transparent, and onDestroyView unbinds the
 * views. The BaseView calls show toasts and loading dialogs on the host activity, and getContext
 * returns that activity, which is null while the fragment is detached.
 */
package app.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import app.R;
import app.download.LoadingDialog;
import app.rxbus.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrelio.tracker.LifecycleFragment;
import com.cyrelio.tracker.ScreenTracker;

import org.json.JSONObject;

/**
 * Fragment counterpart of BaseActivity. The presenter is attached in onCreate and in
 * onCreateView and detached in onDestroyView, and disposables are released in onDetach.
 */
public abstract class BaseFragment<T extends BasePresenter> extends LifecycleFragment implements BaseView, ScreenTracker {
    public LoadingDialog loadingDialog;
    public Unbinder unbinder;
    public io.reactivex.disposables.CompositeDisposable disposables;

    public T presenter;

    @Override
    public Context getContext() {
        return getActivity();
    }

    public abstract int getLayoutId();

    /**
     * Runs in onCreateView after binding and before initViews, once for each view that is created.
     */
    public abstract void initData();

    public void initViews() {}

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() {
        return null;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads through getActivity, so this only works while the fragment is attached.
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time a view is created and changes the whole host window, not only this
        // fragment's area.
        setStatusBarTransparent();
    }

    public void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches a presenter that was set before any view exists, for example by a field
        // initializer.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initViews();
        // Attached again for each new view, since onDestroyView detaches it; this also attaches a
        // presenter assigned in initData or initViews.
        if (presenter != null) {
            presenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which always comes before onDestroyView for the same
        // view.
        unbinder.unbind();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (disposables != null) {
            RxBus.dispose(disposables);
        }
    }

    @Override
    public void showToast(String message) {
        // Builds a custom toast from layout_toast, puts the text in its tv_message and centres it
        // on screen; unlike BaseActivity, it does not go through ToastUtils.
        Toast toast = new Toast(getActivity());
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_toast, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindToLifecycle() {
        // Disposal is tied to the fragment's own ON_DESTROY, which comes after onDestroyView, not
        // to the view's lifecycle.
        return com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed and a new one is created on the host activity, so only
        // the newest dialog stays showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(getActivity());
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
