/*
 * RecyclerView that takes part in skin switching: a SkinCompatBackgroundHelper reads the
 * background from the XML attributes, records any background resource set later, and reapplies it
 * on applySkin.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatBackgroundHelper

class SkinCompatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val skinHelper: SkinCompatBackgroundHelper = SkinCompatBackgroundHelper(this)

    init {
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper is told after the normal call so it can re-resolve this resource under the
        // next skin.
        skinHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        skinHelper.applySkin()
    }
}
