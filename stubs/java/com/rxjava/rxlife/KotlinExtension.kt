// Stand-in for RxLife (com.rxjava.rxlife, RxJava 2 build), which the registry does not serve.
// Only what the app calls: Observable.life(owner) and Observable.life(owner, event).
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/** Binds the subscription made through the result to [owner]: it is disposed at ON_DESTROY. */
fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(this, owner, Lifecycle.Event.ON_DESTROY)

/** Binds the subscription made through the result to [owner]: it is disposed at [event]. */
fun <T> Observable<T>.life(owner: LifecycleOwner, event: Lifecycle.Event): ObservableLife<T> =
    ObservableLife(this, owner, event)
