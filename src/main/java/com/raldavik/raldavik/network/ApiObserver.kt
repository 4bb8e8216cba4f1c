/*
 * Unwraps ResponseWrapper emissions. A response counts as success only when status is true and
 * code is 200, and its data, which may be null, goes to onSuccess. Any other response, and any
 * stream error mapped by ErrorMapper, reaches onApiError.
 */
package com.raldavik.raldavik.network

import app.events.EventHub
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.ErrorMapper
import com.raldavik.raldavik.support.LoginStatusManager
import io.reactivex.disposables.Disposable
import io.reactivex.Observer

/**
 * 处理API响应的观察者抽象类。
 * @param T 泛型类型，表示成功响应的数据类型。
 */
abstract class ApiObserver<T> : Observer<ResponseWrapper<T>> {

    override fun onSubscribe(d: Disposable) {
        setDisposable(d)
    }

    override fun onNext(wapper: ResponseWrapper<T>) {
        if (wapper.status && wapper.code == 200) {
            onSuccess(wapper.data)
        } else {
            // Side effects run before onApiError: code 4004 posts event 7 on EventHub and code
            // 4001 logs the user out. The subclass therefore sees the error after the logout.
            if (wapper.code == ApiErrorType.PAGE_NOT_FOUND.getCode()) {
                EventHub.getInstance().post(7)
            }
            if (wapper.code == ApiErrorType.INVALID_TOKEN.getCode()) {
                LoginStatusManager.instance.logout()
            }
            onApiError(ApiErrorModel(wapper.code, wapper.message))
        }
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        onApiError(ErrorMapper.fromThrowable(e).getApiErrorModel())
    }

    abstract fun setDisposable(d: Disposable)
    abstract fun onSuccess(data: T?)
    abstract fun onApiError(error: ApiErrorModel)

}
