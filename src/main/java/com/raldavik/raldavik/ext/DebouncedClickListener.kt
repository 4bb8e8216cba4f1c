/*
 * Click listener that passes a click on to onSafeClick only when more than 300 ms have passed
 * since the last accepted click. A CheckBox or RadioButton is also disabled, then enabled again on
 * the main thread after a timer of 300 one-millisecond steps completes.
 */
package com.raldavik.raldavik.ext

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

abstract class DebouncedClickListener : View.OnClickListener {
    private companion object {
        private const val DEBOUNCE_INTERVAL = 300L
    }

    /**
     * Starts at zero, so the first click is always accepted; it changes only when a click is
     * accepted.
     */
    private var lastClickTime: Long = 0

    abstract fun onSafeClick(v: View)

    override fun onClick(v: View) {
        if (v is CheckBox || v is RadioButton) v.isEnabled = false
        Flowable.intervalRange(0, DEBOUNCE_INTERVAL, 0, 1, TimeUnit.MILLISECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { if (v is CheckBox || v is RadioButton) v.isEnabled = true }
            .doOnError { }
            .subscribe()
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > 300) {
            lastClickTime = currentClickTime
            onSafeClick(v)
        }
    }
}
