/*
 * Wraps the built-in business-hours popup in XPopup: callers pass a context and opening-hours
 * list, then call show() to display it.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.raldavik.raldavik.data.bean.response.OpeningHours

/**
 *  营业时间
 */
class BusinessHoursDialog (
    private val context: Context,
    private val openingHoursList: List<OpeningHours>
) {


    private val dialog by lazy {
        BuildInBusinessHoursDialog(
            context,
            openingHoursList
        )
    }

    fun show() {
        com.lxj.xpopup.XPopup.Builder(context)
            .asCustom(dialog)
            .show()
    }
}
