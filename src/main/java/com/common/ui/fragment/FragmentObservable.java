package com.common.ui.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Gives the Fragment that the route of scheme gives, then completes; a scheme without a
 * Fragment route completes with nothing, and an invalid one ends with the error.
 */
public class FragmentObservable extends Observable<Fragment> {
    private final String scheme;

    public FragmentObservable(String scheme) {
        this.scheme = scheme;
    }

    @Override
    protected void subscribeActual(Observer<? super Fragment> observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        Object page;
        try {
            page = ARouter.getInstance().build(scheme).navigation();
        } catch (RuntimeException e) {
            if (!disposable.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (page instanceof Fragment && !disposable.isDisposed()) {
            observer.onNext((Fragment) page);
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
