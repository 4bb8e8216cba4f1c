/*
 * Zips two wrapped responses into a pair of errors. When both have status true and code 200,
 * onBothSuccess runs inside apply and the pair is (null, null).
 */
package com.raldavik.raldavik.network

import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import io.reactivex.functions.BiFunction

/**
 * 组合两个API响应的抽象类。
 * @param T1 第一个响应数据类型。
 * @param T2 第二个响应数据类型。
 */
abstract class DualResponseCombiner<T1, T2> : BiFunction<
        ResponseWrapper<T1>,
        ResponseWrapper<T2>,
        Pair<ApiErrorModel?, ApiErrorModel?>> {

    override fun apply(
        t1: ResponseWrapper<T1>,
        t2: ResponseWrapper<T2>
    ): Pair<ApiErrorModel?, ApiErrorModel?> {
        return if (t1.status && t1.code == 200 && t2.status && t2.code == 200) {
            onBothSuccess(t1.data, t2.data)
            Pair(null, null)
        } else {
            // If either response fails, both models are filled, so the side that succeeded still
            // appears with its own code 200.
            Pair(
                ApiErrorModel(t1.code, t1.message),
                ApiErrorModel(t2.code, t2.message)
            )
        }
    }

    abstract fun onBothSuccess(data1: T1?, data2: T2?)

}
