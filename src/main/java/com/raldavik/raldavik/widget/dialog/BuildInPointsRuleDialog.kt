/*
 * A centred popup that shows the membership points rules. The header text is a string resource
 * filled with the points name read from CacheStore. The rule list comes straight from the
 * constructor, and the close button dismisses. Height is capped at 85% of the screen.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.databinding.DialogPointsRuleBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.profiles.member.PointsRuleAdapter
import com.raldavik.townew.R
import app.localcache.CacheStore

@SuppressLint("ViewConstructor")
class BuildInPointsRuleDialog(
    context: Context,
    private val pointsRuleList: List<PointsRule>
) : CenterPopupView(context) {

    companion object {
    }

    private lateinit var binding: DialogPointsRuleBinding

    /**
     * Has no click handling, so rows are display only.
     */
    private val pointsRuleAdapter: PointsRuleAdapter by lazy {
        PointsRuleAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogPointsRuleBinding>(popupImplView)?.run {
            binding = this
        }
        // The placeholder is filled with the cached points name, so the header follows whatever
        // name is stored.
        binding.ruleContent.text = context.getString(R.string.placeholder_member_rule, CacheStore.getPointsName(context))
        binding.ruleList.adapter = pointsRuleAdapter
        pointsRuleAdapter.setList(pointsRuleList.toMutableList())

        binding.closeButton.setOnSingleClick {
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // Truncated by toInt, so a heightPixels of 2400 gives 2040.
        return (ScreenMetrics(context).heightPixels * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_points_rule

}
