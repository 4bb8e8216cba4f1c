package com.raldavik.raldavik.util

import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object CountdownUtil {
    fun startCountdown(count: Long, onTick: ((Long) -> Unit)?, onComplete: (() -> Unit)?): Disposable {
        return yb.f_2.i(0, count, 0, 1, TimeUnit.SECONDS)
                .k(ac.a_2.a())
                .g {
                    notifyTick(onTick, it)
                }
                .d {
                    notifyComplete(onComplete)
                }
                .f {
                    notifyError(onComplete, it)
                }
                .q()
    }

    /**
     * Null callbacks are allowed and simply skipped.
     */
    private fun notifyTick(onTick: ((Long) -> Unit)?, tick: Long) {
        onTick?.invoke(tick)
    }

    private fun notifyComplete(onComplete: (() -> Unit)?) {
        onComplete?.invoke()
    }

    /**
     * An error ends the countdown the same way as completion, by calling onComplete; the error
     * itself is dropped.
     */
    private fun notifyError(onComplete: (() -> Unit)?, error: Throwable) {
        onComplete?.invoke()
    }
}
