/*
 * Contract for building the animators that a caller runs on a view.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface AnimatorProvider {

    fun createAnimators(view: View) : Array<Animator>
}
