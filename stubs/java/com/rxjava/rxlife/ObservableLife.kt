// Stand-in for RxLife's ObservableLife (com.rxjava.rxlife, RxJava 2 build), which the registry does
// not serve. Only subscribe(Observer), the one member the app calls.
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Subscribes to the upstream and disposes that subscription when the owner's lifecycle reaches
 * the given event. Subscribe on the main thread (the lifecycle observer is added there).
 */
class ObservableLife<T> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner,
    private val event: Lifecycle.Event
) {

    fun subscribe(observer: Observer<in T>) {
        upstream.subscribe(object : Observer<T>, LifecycleEventObserver {
            private var disposable: Disposable? = null

            override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                if (e == event) {
                    source.lifecycle.removeObserver(this)
                    disposable?.dispose()
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposable = d
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // Already past every event: the subscription ends at once.
                    d.dispose()
                    return
                }
                owner.lifecycle.addObserver(this)
                observer.onSubscribe(d)
            }

            override fun onNext(t: T & Any) {
                if (disposable?.isDisposed != true) observer.onNext(t)
            }

            override fun onError(e: Throwable) {
                if (disposable?.isDisposed != true) observer.onError(e)
            }

            override fun onComplete() {
                if (disposable?.isDisposed != true) observer.onComplete()
            }
        })
    }
}
