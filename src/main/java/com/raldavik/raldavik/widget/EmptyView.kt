/*
 * Inflates an empty-state layout into this LinearLayout, holding an icon text, a single-line
 * message and a two-line message, then fills and styles them. Both constructors run initViews
 * first, so the lateinit views exist before use. Only the attribute constructor then calls
 * applyAttributes to read the texts and the background choice. setEmptyViewStyle later chooses
 * which message views are used and their colors, while the setters replace single texts.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import com.raldavik.townew.R.styleable
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class EmptyView : LinearLayout {
    private lateinit var emptyTv: TextView
    private lateinit var emptyIcon: TextView
    private lateinit var twoLineEmptyTv1: TextView
    private lateinit var twoLineEmptyTv2: TextView

    private lateinit var noAddress: LinearLayout

    /**
     * Without attributes only the views are bound; texts stay as the layout defines them and no
     * background is set here.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initViews(mContext)
    }
    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initViews(mContext)
        applyAttributes(mContext, attrs)
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet) {
        // Indices: 1 is the single-line text, 3 and 4 the two-line texts, 0 the icon text and 2
        // the background flag.
        val ta = context.obtainStyledAttributes(attributeSet, styleable.EmptyView)
        emptyTv.text = ta.getString(1)
        twoLineEmptyTv1.text =
            ta.getString(3)
        twoLineEmptyTv2.text =
            ta.getString(4)
        emptyIcon.text = ta.getString(0)
        // Defaults to true, so the skinned global background color is used unless the attribute
        // turns it off; false gives plain white.
        val isBoldBg = ta.getBoolean(2, true)
        if (isBoldBg) {
            noAddress.setBackgroundColor(SkinCompatResources.getColor(context, R.color.global_backgroundColor))
        } else {
            noAddress.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        ta.recycle()
    }

    private fun initViews(context: Context) {
        // Attaching to this view returns this view as rootView, so findViewById searches the
        // inflated children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_empty, this, true)
        emptyIcon = rootView.findViewById(R.id.empty_icon)
        emptyTv = rootView.findViewById(R.id.empty_text)
        twoLineEmptyTv1 = rootView.findViewById(R.id.two_line_empty_text1)
        twoLineEmptyTv2 = rootView.findViewById(R.id.two_line_empty_text2)

        noAddress = rootView.findViewById(R.id.no_address)
    }

    fun setTwoLineText(text1: String, text2: String) {
        twoLineEmptyTv1.text = text1
        twoLineEmptyTv2.text = text2
    }

    fun setEmptyViewStyle(status: String) {
        // Any status other than the three listed strings leaves visibility and colors unchanged.
        when (status) {
            "ONE_TEXT_THEM_COLOR" -> {
                emptyTv.visible()
                twoLineEmptyTv1.gone()
                twoLineEmptyTv2.gone()
                // In this style the icon and the message share the theme color.
                emptyIcon.run {
                    setTextColor(resources.getColor(R.color.global_themeColor))
                }
                emptyTv.run {
                    setTextColor(resources.getColor(R.color.global_themeColor))
                }
            }

            "ONE_TEXT_GRAY" -> {
                emptyTv.visible()
                twoLineEmptyTv1.gone()
                twoLineEmptyTv2.gone()
                emptyIcon.run {
                    setTextColor(resources.getColor(R.color.color_c7cdd9))
                }
                emptyTv.run {
                    setTextColor(resources.getColor(R.color.color_c7cdd9))
                }
            }

            "TWO_TEXT" -> {
                // In the two-line style emptyTv gets gone and both line views get visible; the
                // first line is black, the second line and the icon are gray.
                emptyTv.gone()
                twoLineEmptyTv1.visible()
                twoLineEmptyTv2.visible()
                emptyIcon.run {
                    setTextColor(resources.getColor(R.color.color_c7cdd9))
                }
                twoLineEmptyTv1.run {
                    setTextColor(resources.getColor(R.color.black))
                }
                twoLineEmptyTv2.run {
                    setTextColor(resources.getColor(R.color.color_c7cdd9))
                }
            }
        }
    }

    /**
     * emptyIcon is a TextView, so the image is given as text.
     */
    fun setEmptyImage(text: String) {
        emptyIcon.text = text
    }

    fun setEmptyText(text: String) {
        emptyTv.text = text
    }

}
