package com.raldavik.raldavik.ext

/**
 * 术语subscribe on（在哪个线程subscribe）和术语observe on（在哪个线程获取结果）
 * 是为了方便开发人员理解：执行加上subscribeOnObservable也只是subscribe那个动作执行在指定线程，因为是源头，
 * 影响是所有上游的operator，所有上级的operator也是在这个线程订阅的。
 */
fun yb.a_2.subscribeOnCompletable(subscribeOn: yb.q_2 = hc.a_2.b()): yb.a_2 {
    return this.b(
        SubscribeOnMainTransformer.apply(subscribeOn)
    )
}

/**
 * With no argument, subscription uses hc.a_2.b(). Result delivery follows
 * ObservableSubscribeOnTransformer.
 */
fun <T> yb.j_2<T>.subscribeOnObservable(subscribeOn: yb.q_2 = hc.a_2.b()): yb.j_2<T> {
    return this.d(
        ObservableSubscribeOnTransformer.apply(subscribeOn)
    )//默认以子线程订阅
}
