package com.calsavan.zmdk.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread with the view's loading indicator, and hands its result to the
 * view on the main thread until the view is destroyed; after that the result is dropped.
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // The order matters. The later subscribeOn(mainThread) decides where subscription starts,
        // so showLoading runs on the main thread. The earlier subscribeOn(io) moves the request
        // itself to io. doFinally also runs when takeUntil cuts the stream, so loading is hidden
        // on destroy too.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .takeUntil(destroyed(view));
    }

    private static Observable<Lifecycle.Event> destroyed(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // A view with no lifecycle is never cut off.
            return Observable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return Observable.<Lifecycle.Event>create(emitter -> {
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Removes the observer once the request ends, so finished requests leave nothing
            // attached to the lifecycle.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
