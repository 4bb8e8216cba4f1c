/*
 * Base view model that collects Rx subscriptions and disposes all of them in onCleared. It also
 * holds live data for messages, loading and refreshing, which subclasses post to through the
 * mutable fields.
 */
package com.raldavik.raldavik.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Once onCleared disposes it, any subscription added later is disposed at once instead of
     * being kept.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * 界面消息事件
     */
    protected val mutableMessage = MutableLiveData<String?>()
    val message: LiveData<String?> = mutableMessage
    private val mutableLoading = MutableLiveData<Boolean?>()
    private val loading: LiveData<Boolean?> = mutableLoading
    protected val mutableRefreshing = MutableLiveData<Boolean?>()
    private val refreshing: LiveData<Boolean?> = mutableRefreshing

    override fun onCleared() {
        super.onCleared()
        //在VM销毁的时候取消任务队列全部的任务
        disposables.dispose()
    }

    /**
     * 添加到任务队列
     */
    protected fun addDisposable(d: Disposable?): Boolean? = d?.let { disposables.add(it) }

    /**
     * Subclasses post the loading state here, and views read it through networkError.
     */
    protected fun getMutableLoading(): MutableLiveData<Boolean?> = mutableLoading

    /**
     * 视图层使用的事件
     */
    val networkError: LiveData<Boolean?> get() = loading

    private fun getRefreshing(): LiveData<Boolean?> {
        return refreshing
    }
}
