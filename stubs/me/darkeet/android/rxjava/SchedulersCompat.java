// Stand-in for the darkeet library's SchedulersCompat (me.darkeet.android.rxjava), a personal library that no
// Maven registry serves: the transformer that runs an Observable on the io scheduler and delivers on Android's main
// thread (rxandroid's AndroidSchedulers, which is served).
package me.darkeet.android.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SchedulersCompat {

    private SchedulersCompat() {
    }

    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
