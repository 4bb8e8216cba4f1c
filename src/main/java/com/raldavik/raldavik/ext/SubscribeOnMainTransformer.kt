/*
 * Completable transformer that subscribes and disposes on a scheduler the caller chooses and
 * delivers results on the Android main thread; instances come only from create.
 */
package com.raldavik.raldavik.ext

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class SubscribeOnMainTransformer private constructor(private var subscribeOnScheduler: Scheduler) :
    CompletableTransformer {

    companion object {
        fun create(subscribeOn: Scheduler): SubscribeOnMainTransformer =
            SubscribeOnMainTransformer(subscribeOn)
    }

    /**
     * unsubscribeOn moves disposal work onto the same scheduler used for subscribing.
     */
    override fun apply(upstream: Completable): CompletableSource =
        upstream.subscribeOn(subscribeOnScheduler)
            .unsubscribeOn(subscribeOnScheduler)
            .observeOn(AndroidSchedulers.mainThread())
}
