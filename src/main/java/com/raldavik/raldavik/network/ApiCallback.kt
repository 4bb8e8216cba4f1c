/*
 * Adapts an RxJava CompletableObserver into three callbacks: the Disposable goes to setDisposable
 * on subscribe, and completion becomes onSuccess. Any Throwable is mapped by ErrorMapper into an
 * ApiErrorModel for onFailure.
 */
package com.raldavik.raldavik.network

import com.raldavik.raldavik.ext.ErrorMapper
import io.reactivex.disposables.Disposable
import io.reactivex.CompletableObserver

abstract class ApiCallback : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        setDisposable(d)
    }

    override fun onComplete() {
        onSuccess()
    }

    override fun onError(e: Throwable) {
        onFailure(ErrorMapper.fromThrowable(e).getApiErrorModel())
    }

    abstract fun setDisposable(d: Disposable)
    abstract fun onSuccess()
    abstract fun onFailure(error: ApiErrorModel)
}
