/*
 * Footer form of the shared spinner component, built in init.
 */
package com.raldavik.raldavik.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshFooter

class SimpleRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RefreshHeaderFooter(context, attrs, defStyleAttr), RefreshFooter {
    init {
        initView()
    }

    /**
     * Returns true on every call and leaves the spinner unchanged.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return true
    }
}
