/*
 * Base for countdown widgets that show remaining time in three text slots through a subclass's
 * data binding. The view must be created with an AppCompatActivity, or a ContextWrapper directly
 * around one, which serves as lifecycle owner. Subclasses register the view as an observer so the
 * running countdown is disposed on ON_DESTROY. start creates the binding if needed, cancels any
 * earlier countdown and subscribes to CountdownUtil, turning each tick into days, hours and
 * minutes, or hours, minutes and seconds.
 */
package com.raldavik.raldavik.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.raldavik.raldavik.util.CountdownUtil
import com.raldavik.townew.R
import io.reactivex.disposables.Disposable

abstract class CountdownView<V : ViewDataBinding> @JvmOverloads @Throws(Exception::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Only one ContextWrapper level is unwrapped; any other context makes construction throw.
     */
    protected val lifecycleOwner: LifecycleOwner = if (context is AppCompatActivity) {
        context
    } else if ((context as? android.content.ContextWrapper)?.baseContext is AppCompatActivity) {
        (context as android.content.ContextWrapper).baseContext as AppCompatActivity
    } else {
        throw Exception("Context must be AppCompatActivity!")
    }
    protected lateinit var binding: V
    private var countdownDisposable: Disposable? = null

    private fun updateDisplay(remainingTime: Long) {
        // The value is split as seconds: e.g. 90061 gives 1 day, 1 hour, 1 minute and 1 second,
        // shown as the day string, "01" and "01". With no whole day the slots hold hours, minutes
        // and seconds instead.
        val days = remainingTime / 86400
        val hours = (remainingTime / 3600) % 24
        val minutes = (remainingTime / 60) % 60
        val seconds = remainingTime % 60
        if (days > 0L) {
            setFirstText(context.getString(R.string.placeholder_home_day, days))
            // %2d pads to two characters with a space, which is then replaced by a zero, so 5
            // becomes "05".
            setSecondText("%2d".format(hours).replace(" ", "0"))
            setThirdText("%2d".format(minutes).replace(" ", "0"))
            setTimeType("DAYS_TYPE")
        } else {
            setFirstText("%2d".format(hours).replace(" ", "0"))
            setSecondText("%2d".format(minutes).replace(" ", "0"))
            setThirdText("%2d".format(seconds).replace(" ", "0"))
            setTimeType("HOUR_TYPE")
        }
    }


    fun start(second: Long?, onComplete: (() -> Unit)? = null) {
        // A null, 0 or 1 second value starts nothing and leaves any running countdown untouched.
        if (second == null || second <= 1) return
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable?.dispose()
        }
        // The binding is created here unless the subclass has made it already. The text setters
        // use it.
        if (!::binding.isInitialized) binding = createBinding()
        // Each tick shows second minus the value CountdownUtil passes, and the disposable is kept
        // so a later start or shutdown can cancel it.
        countdownDisposable = CountdownUtil.startCountdown(
            second,
            onTick = { remainingTime: Long ->
                updateDisplay(second - remainingTime)
            },
            onComplete = {
                onComplete?.invoke()
            }
        )
    }


    /**
     * 创建视图绑定
     */
    abstract fun createBinding(): V

    /**
     * 设置第一位文本
     */
    abstract fun setFirstText(first: String)

    /**
     * 设置第二位文本
     */
    abstract fun setSecondText(second: String)

    /**
     * 设置第三位文本
     */
    abstract fun setThirdText(third: String)

    /**
     * 设置时间类型，DAYS_TYPE， HOUR_TYPE
     */
    abstract fun setTimeType(timeType: String)

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun shutdown() {
        // Disposing the subscription stops further tick callbacks once the activity is destroyed.
        countdownDisposable?.dispose()
    }


}
