/*
 * Extensions on View for visibility, the keyboard, a slide-and-fade exit, layout size and margins,
 * rounded clipping and clicks. The size and margin helpers edit the existing LayoutParams and
 * assign them back. visible, gone and invisible accept null and skip the write when the state
 * already matches.
 */
package com.raldavik.raldavik.ext

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.annotation.Px
import com.raldavik.raldavik.util.KeyboardUtils

/** Hide the view */
fun View?.gone() {
  if (this == null) return
  if (visibility != View.GONE) this.visibility = View.GONE
}

/** hide keyboard for the view */
fun View.hideKeyboard(clearFocus: Boolean = true) {
  KeyboardUtils.hideKeyboard(this)
  if (clearFocus) {
    this.clearFocus() // Clear the view of focus, especially when the view is EditText
  }
}

/** invisible the view */
fun View?.invisible() {
  if (this == null) return
  if (visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

/** Slide up and out */
fun View.slideOutAndHide() {
  this.visible()
  // Both parts run for 2000 ms with a shared interpolator. The view moves 100 px up while fading
  // from opaque to transparent.
  val animationSet = AnimationSet(true).apply {
    val transAnim = TranslateAnimation(0f, 0f, 0f, -100f)
    val alphaAnim = AlphaAnimation(1f, 0f)
    addAnimation(transAnim)
    addAnimation(alphaAnim)
    duration = 2000
    setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(p0: Animation?) {
        // no implementation
      }

      override fun onAnimationEnd(p0: Animation?) {
        // The view is forced visible at the start and set GONE at the end, so it ends hidden
        // rather than just transparent.
        this@slideOutAndHide.gone()
      }

      override fun onAnimationStart(p0: Animation?) {
        this@slideOutAndHide.visible()
      }
    })
  }
  startAnimation(animationSet)
}

/** Set the height */
fun View.setHeight(height: Int) {
  // Assigning layoutParams back makes the view request a new layout. A view with no params is left
  // untouched.
  this.layoutParams?.let {
    it.height = height
    layoutParams = it
  }
}

/** Set the margin value of the view */
fun View.setMargins(leftMargin: Int) {
  // The one value is applied to all four sides. Params that are not MarginLayoutParams are
  // ignored.
  this.layoutParams.let {
    if (it is ViewGroup.MarginLayoutParams) {
      it.leftMargin = leftMargin
      it.topMargin = leftMargin
      it.rightMargin = leftMargin
      it.bottomMargin = leftMargin
      layoutParams = it
    }
  }
}

fun View.updateMargins(
  left: Int? = null,
  top: Int? = null,
  right: Int? = null,
  bottom: Int? = null
) {
  this.layoutParams.let {
    if (it is ViewGroup.MarginLayoutParams) {
      // A null argument keeps that side's current margin.
      if (left != null) {
        it.leftMargin = left
      }
      if (top != null) {
        it.topMargin = top
      }
      if (right != null) {
        it.rightMargin = right
      }
      if (bottom != null) {
        it.bottomMargin = bottom
      }
      layoutParams = it
    }
  }
}

fun View.setCornerRadius(@Px radius: Float) {
  // The outline is rebuilt from the view's current width and height, so the rounding follows size
  // changes. clipToOutline makes the content clip to that outline.
  clipToOutline = true
  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(
      view: View,
      outline: Outline
    ) {
      outline.setRoundRect(
        Rect(0, 0, view.width, view.height),
        radius
      )
    }
  }
}

fun View.setVisibleOrGone(show: Boolean, useInvisible: Boolean = false) {
  if (show) {
    this.visibility = View.VISIBLE
  } else {
    if (useInvisible) {
      this.visibility = View.INVISIBLE
    } else {
      this.visibility = View.GONE
    }
  }
}

/** Set the width */
fun View.setWidth(width: Int) {
  this.layoutParams?.let {
    it.width = width
    layoutParams = it
  }
}

/** Show the view */
fun View?.visible() {
  if (this == null) return
  if (visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

/** Display the keyboard for the view */
fun View.showKeyboard() {
  KeyboardUtils.showKeyboard(this)
}

/**
 * Set debouncing listeners for views
 */
fun <T : View> T.setOnSingleClick(
  block: (View) -> Unit,
) {
  // This replaces any earlier click listener. block receives the clicked view from onSafeClick.
  setOnClickListener(object : DebouncedClickListener() {
    override fun onSafeClick(v: View) {
      block(v)
    }
  })
}
