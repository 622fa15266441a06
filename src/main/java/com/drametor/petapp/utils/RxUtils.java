package com.drametor.petapp.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Used as {@code RxUtils.applySchedulers(mRootView).apply(observable)}: the request runs on
     * io, the view's loading indicator is shown when it starts and hidden when it ends, and results
     * arrive on the main thread.
     */
    public static SchedulerTransformer applySchedulers(final IView view) {
        return new SchedulerTransformer(view);
    }

    public static class SchedulerTransformer {
        private final IView view;

        SchedulerTransformer(IView view) {
            this.view = view;
        }

        public <T> Observable<T> apply(Observable<T> observable) {
            // The first subscribeOn wins for the source, so the work runs on io. The second only
            // moves doOnSubscribe, so showLoading runs on the main thread. doFinally hides loading
            // on completion, error or dispose.
            return observable.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::hideLoading);
        }
    }
}
