package com.raldavik.raldavik.ext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * 术语subscribe on（在哪个线程subscribe）和术语observe on（在哪个线程获取结果）
 * 是为了方便开发人员理解：执行加上subscribeOnObservable也只是subscribe那个动作执行在指定线程，因为是源头，
 * 影响是所有上游的operator，所有上级的operator也是在这个线程订阅的。
 */
fun Completable.subscribeOnCompletable(subscribeOn: Scheduler = Schedulers.io()): Completable {
    return this.compose(
        SubscribeOnMainTransformer.create(subscribeOn)
    )
}

/**
 * With no argument, subscription uses Schedulers.io(). Result delivery follows
 * ObservableSubscribeOnTransformer.
 */
fun <T> Observable<T>.subscribeOnObservable(subscribeOn: Scheduler = Schedulers.io()): Observable<T> {
    return this.compose(
        ObservableSubscribeOnTransformer.apply(subscribeOn)
    )//默认以子线程订阅
}
