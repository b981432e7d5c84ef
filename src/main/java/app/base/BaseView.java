/*
 * Contract that presenters call back into: a context, toasts, a loading dialog and an AutoDispose
 * converter bound to the screen's lifecycle.
 */
package app.base;

import android.content.Context;

public interface BaseView {
    Context getContext();
    void showToast(String message);
    void hideLoading();
    <T> com.uber.autodispose.AutoDisposeConverter<T> bindToLifecycle();
    void showLoading();
}
