/*
 * Base for view models that gather RxJava subscriptions in one CompositeDisposable and dispose
 * them when the view model is cleared. It also logs lifecycle callbacks under the subclass's
 * simple name.
 */
package com.zenlevio.doctors_rushta.base.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.zenlevio.doctors_rushta.base.common.LogHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel implements LifecycleObserver {

    /**
     * getClass() runs on the runtime instance, so logs carry the concrete subclass name rather
     * than BaseViewModel.
     */
    private final String TAG = getClass().getSimpleName();

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void onCreate(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onCreate");
    }

    /**
     * Only onStart carries a lifecycle annotation, so once this object is registered as an
     * observer only start events log by themselves, and the other callbacks run only when called
     * directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onStart");
    }

    public void onResume(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onResume");
    }

    public void onPause(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onPause");
    }

    public void onStop(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onStop");
    }

    public void onDestroy(LifecycleOwner lifecycleOwner) {
        LogHelper.d(TAG, "onDestroy");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        LogHelper.d(TAG, "onCleared");
        // After dispose, CompositeDisposable disposes anything later passed to add at once instead
        // of keeping it, so subscriptions made after clearing do not outlive the view model.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
