/*
 * Wraps an Observable so that subscribing and disposing run on a chosen Scheduler, while items,
 * errors and completion arrive on the Android main thread. The constructor is private, so
 * instances come only from the companion's apply.
 */
package com.raldavik.raldavik.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class ObservableSubscribeOnTransformer<T> private constructor(private var subscribeOnScheduler: Scheduler) :
    ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(subscribeOnScheduler)
            .unsubscribeOn(subscribeOnScheduler)
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        fun <T> apply(subscribeOn: Scheduler): ObservableSubscribeOnTransformer<T> {
            return ObservableSubscribeOnTransformer(subscribeOn)
        }
    }
}
