/*
 * Toggles a like/unlike image on tap and animates the change. The touch handler shrinks the image
 * on press and tracks whether the finger stays inside. A release inside calls performClick, which
 * reaches onClick. onClick flips the state, swaps between two bitmaps decoded up front, plays an
 * overshoot scale-up when becoming liked and reports the new state to the listener. The isLiked
 * setter only redraws and never calls the listener, so changes made in code are silent.
 */
package com.raldavik.raldavik.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.IdRes
import com.raldavik.townew.R.styleable
import com.raldavik.townew.R

/**
 * help to use on the heart like or favorite button, use scale animation
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    companion object

    /**
     * Held so that a new tap can cancel a pop animation that is still running before the next one
     * starts.
     */
    private var animatorSet: AnimatorSet? = null

    private val imageView: ImageView
    private var likeIconId: Int = 0
    private var unlikeIconId: Int = 0
    private var liked: Boolean = false
    /**
     * Used only by the touch handler here; when false, onTouchEvent swallows events so no click is
     * performed.
     */
    private var enabled: Boolean = false
    private var likeBitmap: Bitmap? = null
    private var unlikeBitmap: Bitmap? = null
    private var likeCheckedListener: ((Boolean) -> Unit)? = null

    init {
        val v = LayoutInflater.from(getContext()).inflate(R.layout.view_like, this, true)
        imageView = v.findViewById(R.id.img)
        this.enabled = true

        val a = context.obtainStyledAttributes(attrs, styleable.LikeView)
        likeIconId = a.getResourceId(1, 0)
        unlikeIconId = a.getResourceId(3, 0)
        liked = a.getBoolean(2, false)
        enabled = a.getBoolean(0, true)
        a.recycle()
        // Bitmaps are decoded only when both icon attributes are given; otherwise the image keeps
        // whatever the layout shows until setLikeIcon and setUnlikeIcon are called.
        if (likeIconId != 0 && unlikeIconId != 0) {
            likeBitmap = loadBitmap(likeIconId)
            unlikeBitmap = loadBitmap(unlikeIconId)
            updateImage()
        }

        setOnClickListener(this)
    }

    private fun updateImage() {
        if (liked) {
            imageView.setImageBitmap(likeBitmap)
        } else {
            imageView.setImageBitmap(unlikeBitmap)
        }
    }

    override fun onClick(v: View) {
        liked = !liked
        imageView.setImageBitmap(if (liked) likeBitmap else unlikeBitmap)
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }

        if (liked) {
            // Cancels the press shrink started in onTouchEvent so it does not fight the pop; the
            // image then snaps to 0.7, and both axes overshoot back to 1.0 over 350 ms.
            imageView.animate().cancel()

            imageView.scaleX = 0.7f
            imageView.scaleY = 0.7f
            animatorSet = AnimatorSet()

            val objectAnimatorX = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.7f, 1.0f)
            objectAnimatorX.duration = 350
            objectAnimatorX.interpolator = OvershootInterpolator()

            val objectAnimatorY = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.7f, 1.0f)
            objectAnimatorY.duration = 350
            objectAnimatorY.interpolator = OvershootInterpolator()

            animatorSet!!.playTogether(objectAnimatorX, objectAnimatorY)
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                // A cancelled pop, for instance from a quick second tap, leaves the image at full
                // size instead of part-way through the scale.
                override fun onAnimationCancel(animation: Animator) {
                    imageView.scaleX = 1.0f
                    imageView.scaleY = 1.0f
                }
            })
            animatorSet!!.start()

            likeCheckedListener?.invoke(true)
        } else {
            likeCheckedListener?.invoke(false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true while disabled consumes every event, so there is neither press feedback
        // nor a click.
        if (!enabled) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> run {
                imageView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150)
                    .setInterpolator(DecelerateInterpolator())
                isPressed = true
                return@run
            }

            MotionEvent.ACTION_CANCEL -> {
                imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150)
                    .setInterpolator(DecelerateInterpolator())
                isPressed = false
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                // The bounds are strict: in a 48x48 view, an x of 0 or 48 counts as outside.
                // Sliding from (10,10) to (60,10) clears the pressed state, and lifting there
                // performs no click.
                val inside = x > 0 && x < width && y > 0 && y < height

                if (isPressed != inside) {
                    isPressed = inside
                }
            }

            MotionEvent.ACTION_UP -> {
                imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150)
                    .setInterpolator(DecelerateInterpolator())
                // Only a release that is still pressed toggles the state; a cancelled or
                // dragged-out gesture just restores the scale.
                if (isPressed) {
                    performClick()
                    isPressed = false
                }
            }
        }
        return true
    }

    fun setLikeIcon(@IdRes likeIconId: Int) {
        this.likeBitmap = loadBitmap(likeIconId)
        updateImage()
    }

    fun setUnlikeIcon(@IdRes unlikeIconId: Int) {
        this.unlikeBitmap = loadBitmap(unlikeIconId)
        updateImage()
    }

    var isLiked: Boolean
        get() = liked
        set(liked) {
            this.liked = liked
            updateImage()
        }

    fun setEnable(enable: Boolean) {
        this.enabled = enable
    }

    fun getOnLikeCheckedListener(): ((Boolean) -> Unit)? {
        return likeCheckedListener
    }

    fun setOnLikeCheckedListener(listener: ((Boolean) -> Unit)?) {
        this.likeCheckedListener = listener
    }

    /**
     * Decodes the whole resource into a Bitmap; callers keep the result, so toggling never decodes
     * again.
     */
    private fun loadBitmap(@IdRes resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
