package com.raldavik.raldavik.ext

class SubscribeOnMainTransformer private constructor(private var subscribeOnScheduler: yb.q_2) :
    yb.d_2 {

    companion object {
        fun create(subscribeOn: yb.q_2): SubscribeOnMainTransformer =
            SubscribeOnMainTransformer(subscribeOn)
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    override fun a(upstream: yb.a_2): yb.c =
        upstream.e(subscribeOnScheduler)
            .g(subscribeOnScheduler)
            .c(ac.a_2.a())
}
