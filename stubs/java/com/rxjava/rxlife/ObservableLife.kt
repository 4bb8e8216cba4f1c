// Stand-in for RxLife (com.rxjava.rxlife, RxJava 2): not served here. An Observable whose
// subscription is disposed when its lifecycle owner reaches the given event; nothing is
// delivered after that.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class ObservableLife<T> internal constructor(
    private val upstream: Observable<T>,
    private val owner: LifecycleOwner,
    private val event: Lifecycle.Event
) {
    fun subscribe(observer: Observer<in T>) {
        upstream.subscribe(LifeObserver(observer, owner.lifecycle, event))
    }

    private class LifeObserver<T>(
        private val downstream: Observer<in T>,
        private val lifecycle: Lifecycle,
        private val event: Lifecycle.Event
    ) : Observer<T>, Disposable, LifecycleEventObserver {
        private val upstream = AtomicReference<Disposable>()

        @Volatile
        private var disposed = false

        override fun onSubscribe(d: Disposable) {
            if (!upstream.compareAndSet(null, d)) {
                d.dispose()
                return
            }
            onMain {
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    dispose()
                } else if (!disposed) {
                    lifecycle.addObserver(this)
                }
            }
            downstream.onSubscribe(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == this.event) dispose()
        }

        override fun onNext(t: T & Any) {
            if (!disposed) downstream.onNext(t)
        }

        override fun onError(e: Throwable) {
            if (disposed) return
            disposed = true
            removeObserver()
            downstream.onError(e)
        }

        override fun onComplete() {
            if (disposed) return
            disposed = true
            removeObserver()
            downstream.onComplete()
        }

        override fun dispose() {
            if (disposed) return
            disposed = true
            upstream.get()?.dispose()
            removeObserver()
        }

        override fun isDisposed(): Boolean = disposed

        private fun removeObserver() {
            onMain { lifecycle.removeObserver(this) }
        }

        private fun onMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
        }
    }
}
