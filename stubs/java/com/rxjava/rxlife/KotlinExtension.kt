// Stand-in for RxLife (com.rxjava.rxlife, RxJava 2): not served here. Binds an Observable's
// subscription to a lifecycle: it is disposed when the owner reaches the given event
// (ON_DESTROY by default).
package com.rxjava.rxlife

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(this, owner, Lifecycle.Event.ON_DESTROY)

fun <T> Observable<T>.life(owner: LifecycleOwner, event: Lifecycle.Event): ObservableLife<T> =
    ObservableLife(this, owner, event)
