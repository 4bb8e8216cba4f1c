/*
 * Base LinearLayout used as a SmartRefreshLayout header or footer that shows only a centered
 * spinning progress image. initView builds a 20dp image around the shared ProgressDrawable.
 * onStartAnimator and onFinish start and stop that drawable, and onStateChanged shows or hides the
 * image. Subclasses must call initView, as both do from init, because until then imageView is null
 * and the state callbacks do nothing.
 */
package com.raldavik.raldavik.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.raldavik.raldavik.ext.dpToPx
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

abstract class RefreshHeaderFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshComponent {

    /**
     * Stays null until initView runs, which is why onStateChanged uses safe calls on it.
     */
    private var imageView: ImageView? = null
    private val progressDrawable = ProgressDrawable()

    protected fun initView() {
        gravity = Gravity.CENTER

        imageView = ImageView(context).apply {
            setImageDrawable(progressDrawable)
        }
        addView(imageView, 20f.dpToPx(), 20f.dpToPx())

        // Reserves 60dp of height so the 20dp spinner has room around it.
        minimumHeight = 60f.dpToPx()
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {}

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        progressDrawable.start()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Stops the spinning started in onStartAnimator, whether or not the refresh succeeded.
        progressDrawable.stop();
        return 100//延迟100毫秒之后再弹回
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onInitialized(
        kernel: RefreshKernel,
        extendHeight: Int,
        headerHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {}

    /**
     * 状态改变
     *
     * @param refreshLayout 刷新布局
     * @param oldState      之前的标志
     * @param newState      当前的状态标志
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only None hides the image, and the four listed states show it; any other state leaves
        // the visibility unchanged. For example, pulling down sets PullDownToRefresh and shows the
        // spinner, and the return to None after finishing hides it again.
        when (newState) {
            RefreshState.None -> imageView?.gone()
            RefreshState.PullDownToRefresh,
            RefreshState.Refreshing,
            RefreshState.Loading,
            RefreshState.LoadReleased -> imageView?.visible()
            else -> {}
        }
    }

    private companion object
}
