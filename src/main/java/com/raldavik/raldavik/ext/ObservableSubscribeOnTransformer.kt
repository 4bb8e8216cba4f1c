package com.raldavik.raldavik.ext

/**
 * The constructor is private, so instances come only from apply(), one for each call.
 */
class ObservableSubscribeOnTransformer<T> private constructor(private var subscribeOnScheduler: yb.q_2) :
    yb.o_2<T, T> {

    override fun a(upstream: yb.j_2<T>): yb.n_2<T> {
        return upstream
            .w(subscribeOnScheduler)
            .y(subscribeOnScheduler)
            .o(ac.a_2.a())
    }

    companion object {
        fun <T> apply(subscribeOn: yb.q_2): ObservableSubscribeOnTransformer<T> {
            return ObservableSubscribeOnTransformer(subscribeOn)
        }
    }
}
