/*
 * Header form of the shared spinner; init calls initView so the image exists before any state
 * callback arrives.
 */
package com.raldavik.raldavik.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader

class SimpleRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RefreshHeaderFooter(context, attrs, defStyleAttr), RefreshHeader {
    init {
        initView()
    }
}
