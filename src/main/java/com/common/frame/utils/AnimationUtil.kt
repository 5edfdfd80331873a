package com.common.frame.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/** View property animations. */
object AnimationUtil {

    private const val DURATION = 300L

    /** Starts moving [view] vertically from [from] to [to] (translationY, px). */
    @JvmStatic
    @JvmOverloads
    fun translationY(view: View, from: Float, to: Float, listener: Animator.AnimatorListener? = null): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).apply {
            duration = DURATION
            listener?.let { addListener(it) }
            start()
        }

    /** An alpha animation of [view] from [from] to [to]; the caller starts it. */
    @JvmStatic
    @JvmOverloads
    fun alphaAnim(view: View, from: Float, to: Float, listener: Animator.AnimatorListener? = null): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).apply {
            duration = DURATION
            listener?.let { addListener(it) }
        }
}
