/*
 * Wraps a list of points rules in an XPopup custom popup; the inner view and the popup are built
 * once, on the first show(), and reused on later calls.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldavik.raldavik.data.bean.response.PointsRule

class PointsRuleDialog(context: Context, pointsRuleList: List<PointsRule>) {
    
    private val pointsRules = pointsRuleList
    
    private val dialog: BuildInPointsRuleDialog by lazy { BuildInPointsRuleDialog(context, pointsRules) }
    
    private val xPopup: BasePopupView by lazy {
        XPopup.Builder(context)
            .asCustom(dialog)
    }
    
    fun show() {
        xPopup.show()
    }
}
