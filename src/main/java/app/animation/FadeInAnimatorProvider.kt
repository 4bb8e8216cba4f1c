/*
 * Supplies one linear alpha animation that fades a view from mFrom, zero by default, to fully
 * opaque over ANIMATION_DURATION milliseconds.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimatorProvider(
    private val mFrom: Float = 0f
) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // Returns a single animator; for example, mFrom of 0.5 fades the view from half to full
        // opacity.
        return arrayOf(
            ObjectAnimator
                .ofFloat(view, "alpha", mFrom, 1f)
                .setDuration(ANIMATION_DURATION)
                .apply {
                    interpolator = LinearInterpolator()
                }
        )
    }

    companion object {
        const val ANIMATION_DURATION = 300L
    }
}
