package app.base;

/**
 * view is null before attachView and after detachView, so callers must check getView before use.
 */
public abstract class BasePresenter<T extends BaseView> {
    public T view;
    public f.a.b.a_2 disposables = new f.a.b.a_2();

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
