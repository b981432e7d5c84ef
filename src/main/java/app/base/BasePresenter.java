/*
 * Holds the view a presenter reports to. attachView sets it and detachView clears it to null, so
 * getView returns null between a screen's teardown and its next attach. Each presenter also owns
 * its own CompositeDisposable.
 */
package app.base;

public abstract class BasePresenter<T extends BaseView> {
    public T view;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public void detachView() {
        view = null;
    }

    public void attachView(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
