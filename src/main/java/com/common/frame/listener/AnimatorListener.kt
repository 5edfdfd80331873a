/*
 * Animator listener whose four callbacks each run the block registered for them, or do nothing.
 * The init block runs in the constructor and registers blocks through the onAnimation* setters;
 * calling a setter again replaces the earlier block.
 */
package com.common.frame.listener

import android.animation.Animator

/**
 * Animator.AnimatorListener built with a block: AnimatorListener { onAnimationEnd { ... } }.
 */
class AnimatorListener(init: AnimatorListener.() -> Unit) : Animator.AnimatorListener {
    /**
     * Null until set; the overrides below skip blocks that are unset.
     */
    private var start: ((Animator) -> Unit)? = null
    private var end: ((Animator) -> Unit)? = null
    private var cancel: ((Animator) -> Unit)? = null
    private var repeat: ((Animator) -> Unit)? = null

    init {
        init()
    }

    fun onAnimationStart(block: (Animator) -> Unit) { start = block }
    fun onAnimationEnd(block: (Animator) -> Unit) { end = block }
    fun onAnimationCancel(block: (Animator) -> Unit) { cancel = block }
    fun onAnimationRepeat(block: (Animator) -> Unit) { repeat = block }

    override fun onAnimationStart(animation: Animator) { start?.invoke(animation) }
    override fun onAnimationEnd(animation: Animator) { end?.invoke(animation) }
    override fun onAnimationCancel(animation: Animator) { cancel?.invoke(animation) }
    override fun onAnimationRepeat(animation: Animator) { repeat?.invoke(animation) }
}
