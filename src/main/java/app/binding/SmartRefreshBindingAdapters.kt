/*
 * Binding adapters that drive a SmartRefreshLayout from bound flags and wire its refresh and
 * load-more callbacks to no-argument Kotlin functions. finish_loading ends whichever of the two
 * animations is running, start_refresh_animation drives only the refresh animation, and
 * enable_load_more switches load-more on or off.
 */
package app.binding

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.jvm.functions.Function0

object SmartRefreshBindingAdapters {

    @JvmStatic
    @BindingAdapter("finish_loading")
    fun bindFinishLoading(refreshLayout: SmartRefreshLayout, data: Boolean) {

        // Acts only when data is false. state is read again before the second check, so it sees
        // any change from finishRefresh().
        if (!data) refreshLayout.apply {
            if (state == RefreshState.Refreshing) finishRefresh()
            if (state == RefreshState.Loading) finishLoadMore()
        }
    }

    @JvmStatic
    @BindingAdapter("start_refresh_animation")
    fun bindStartRefreshAnimation(refreshLayout: SmartRefreshLayout, data: Boolean) {

        // Calls finishRefresh() on false whatever the current state is.
        if (data) refreshLayout.autoRefreshAnimationOnly()
        else refreshLayout.finishRefresh()
    }

    @JvmStatic
    @BindingAdapter("enable_load_more")
    fun bindEnableLoadMore(refreshLayout: SmartRefreshLayout, data: Boolean) {

        // Applied on every binding, whether the value is true or false.
        refreshLayout.setEnableLoadMore(data)
    }

    @JvmStatic
    @BindingAdapter("on_loadMore_listener")
    fun bindOnLoadMoreListener(refreshLayout: SmartRefreshLayout, listener: Function0<Unit>) {

        // Each binding sets a new listener in place of the old one. The layout argument is
        // ignored, and listener is invoked with no arguments.
        refreshLayout.setOnLoadMoreListener {
            listener.invoke()
        }
    }

    @JvmStatic
    @BindingAdapter("on_refresh_listener")
    fun bindOnRefreshListener(refreshLayout: SmartRefreshLayout, listener: Function0<Unit>) {

        // Uses the same wrapping as the load-more listener.
        refreshLayout.setOnRefreshListener {
            listener.invoke()
        }
    }
}
