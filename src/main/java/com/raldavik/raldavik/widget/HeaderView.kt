/*
 * Builds a title bar from a data-bound header layout with a back arrow, a title, an optional
 * right-hand text and a right-hand icon. The constructor reads the XML attributes once and applies
 * them. It then wires the clicks: the back arrow finishes the hosting Activity, and the right text
 * and icon call the two public callback fields. The setters below change single children at
 * runtime, so they can override what the attributes set.
 */
package com.raldavik.raldavik.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.raldavik.townew.R.styleable
import com.raldavik.raldavik.databinding.ViewHeaderBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens inside init, so every
     * child exists before any setter can run.
     */
    private val binding: ViewHeaderBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_header, this, true)
    }

    /**
     * Read when the tap happens, not when the click is wired, so assigning it at any time after
     * construction takes effect; null makes the tap do nothing.
     */
    var onRightTextClick: (() -> Unit)? = null
    var onRightIconClick: (() -> Unit)? = null

    init {
        // The numbers below are positions in the HeaderView styleable array; missing attributes
        // fall back to the given defaults, so by default the back arrow shows and the right text
        // is black.
        val a = context.obtainStyledAttributes(attrs, styleable.HeaderView)

        val useLightStyle = a.getBoolean(1, false)
        val ifShowBack = a.getBoolean(0, true)
        val title = a.getString(4)
        val rightText = a.getString(2)
        val rightTextColor = a.getColor(3,
            ContextCompat.getColor(context, R.color.black))

        a.recycle()

        // Light style swaps in a white background, a black arrow and a black title; without it the
        // layout's own colours stay.
        if (useLightStyle) {
            binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.back.setImageResource(R.drawable.common_ic_arrow_left_black)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.rightText.setTextColor(rightTextColor)
        }

        binding.back.setVisibleOrGone(ifShowBack)
        binding.tvTitle.text = title
        binding.rightText.text = rightText
        // The right text is hidden when the attribute is absent or only whitespace, so "  " gives
        // GONE.
        binding.rightText.setVisibleOrGone(!rightText.isNullOrBlank())
        binding.rightText.setTextColor(rightTextColor)

        binding.back.setOnSingleClick {
            // In a context that is not an Activity, the default back tap does nothing;
            // setOnBackClickListener supplies other behaviour.
            if (context is Activity) {
                context.finish()
            }
        }

        binding.rightText.setOnSingleClick {
            onRightTextClick?.invoke()
        }

        binding.imgRight.setOnSingleClick {
            onRightIconClick?.invoke()
        }
    }

    fun setBackVisible(ifShow: Boolean) {
        if (ifShow) {
            binding.back.visible()
        } else {
            binding.back.gone()
        }
    }

    fun setRightIconVisible(ifShow: Boolean) {
        if (ifShow) {
            binding.imgRight.visible()
        } else {
            binding.imgRight.gone()
        }
    }

    fun setRightTextVisible(ifShow: Boolean) {
        if (ifShow) {
            binding.rightText.visible()
        } else {
            binding.rightText.gone()
        }
    }

    fun setRightText(text: String?) {
        binding.rightText.text = text
    }

    fun setTitle(text: String?) {
        binding.tvTitle.text = text
    }

    fun setRightText(@StringRes text:Int) {
        binding.rightText.text = context.getString(text)
    }

    fun setTitle(@StringRes text: Int) {
        binding.tvTitle.text = context.getString(text)
    }

    fun setBackIcon(@DrawableRes icon:Int) {
        binding.back.setImageResource(icon)
    }

    fun setBg(@ColorRes color: Int) {
        binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setOnBackClickListener(onBackClick:()-> Unit) {
        binding.back.setOnSingleClick { onBackClick.invoke() }
    }

    fun setRightIcon(@DrawableRes icon:Int) {
        binding.imgRight.setImageResource(icon)
    }

    /**
     * Resolves the colour through the skin-support resources, unlike the other colour setters,
     * which use ContextCompat directly.
     */
    fun setRightTextColor(@ColorRes colorState: Int) {
        binding.rightText.setTextColor(SkinCompatResources.getColor(context, colorState))
    }

    fun setTitleColor(@ColorRes color: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }
}
