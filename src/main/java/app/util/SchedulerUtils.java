/*
 * Supplies a transformer for compose() that runs upstream work on the RxJava io scheduler and
 * delivers results on the Android main thread.
 */
package app.util;

import io.reactivex.ObservableTransformer;

public class SchedulerUtils {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
