/*
 * Runs a once-per-second countdown with RxJava and reports each tick and the end on the Android
 * main thread; the caller keeps the returned Disposable to stop it early.
 */
package com.raldavik.raldavik.util

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object CountdownUtil {
    fun startCountdown(count: Long, onTick: ((Long) -> Unit)?, onComplete: (() -> Unit)?): Disposable {
        // Emits count values from 0 to count-1, the first at once and then one per second; count 3
        // gives ticks 0, 1 and 2 at 0 s, 1 s and 2 s, then completion.
        return Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    notifyTick(onTick, it)
                }
                .doOnComplete {
                    notifyComplete(onComplete)
                }
                .doOnError {
                    // An error ends the countdown through the same onComplete callback as a normal
                    // finish; the Throwable itself is not passed on.
                    notifyError(onComplete, it)
                }
                .subscribe()
    }

    private fun notifyTick(onTick: ((Long) -> Unit)?, tick: Long) {
        onTick?.invoke(tick)
    }

    private fun notifyComplete(onComplete: (() -> Unit)?) {
        onComplete?.invoke()
    }

    private fun notifyError(onComplete: (() -> Unit)?, error: Throwable) {
        onComplete?.invoke()
    }
}
