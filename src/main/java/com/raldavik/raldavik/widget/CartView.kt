/*
 * Shows a cart with a count badge and an "added" label, both inflated from view_cart. setCount
 * decides whether the badge needs updating and may animate the label out. It then hands the count
 * to checkRange with a limit of 99 and three callbacks: one hides the badge, one shows the number
 * itself and one shows the text it is given.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.raldavik.raldavik.ext.checkRange
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.slideOutAndHide
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.widget.badge.BadgeView
import com.raldavik.townew.R

class CartView : LinearLayout {

    constructor(mContext: Context) : super(mContext, null) {
        initViews(mContext)
    }
    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initViews(mContext)
    }

    private fun initViews(context: Context) {
        // The layout is attached to this LinearLayout, so the ids below are looked up among its
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_cart, this, true)
        countBadge = view.findViewById(R.id.count)
        addCount = view.findViewById(R.id.add_count)
    }

    /**
     * The first setCount call always draws the badge, without animation and without storing count.
     * Later calls return early when the count equals the stored one.
     */
    private var firstUpdate = true
    private var count: Int = 0

    private lateinit var countBadge: BadgeView
    lateinit var addCount: TextView

    fun setCount(count: Int, withAnim: Boolean) {
        if (firstUpdate) {
            firstUpdate = false
        } else if (count != this.count) {
            if (withAnim) {
                addCount.slideOutAndHide()
            }
            this.count = count
        } else {
            return
        }

        count.checkRange(99, {
            countBadge.gone()
        }, {
            countBadge.visible()
            countBadge.badge.setBadgeText(count.toString())
        }, {
            countBadge.visible()
            countBadge.badge.setBadgeText(it)
        })
    }

    /**
     * The count is formatted into the shopping_cart_add string resource.
     */
    fun setAddCount(count: Int) {
        addCount.text = context.getString(R.string.shopping_cart_add, "$count")
    }
}
