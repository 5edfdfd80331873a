/*
 * Dialog fragment base: onCreate applies a no-title dialog style, onCreateView inflates the layout
 * through data binding with this fragment as lifecycle owner, onViewCreated runs initView then
 * initListener, and onStart sizes, places and animates the window from the open getters. binding
 * exists only from onCreateView on, so subclasses touch it in initView or later. The show
 * overloads drop the call when the host can no longer commit fragment transactions.
 */
package com.common.frame.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.R

/**
 * Dialog whose content is getLayoutId() bound with data binding. Subclasses size and place it
 * with getWidth/getHeight (MATCH_PARENT less getMargin on each side), getGravity and getAnimation.
 */
abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    /**
     * The fragment's arguments, created on first use; constructors put their data here.
     */
    val dialogArgument: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    abstract fun getLayoutId(): Int
    abstract fun initView()
    open fun initListener() {}
    open fun getGravity(): Int = Gravity.CENTER
    open fun getAnimation(): Int = 0
    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun getMargin(): Int = 0
    open fun hideBackgroundShadow(): Boolean = false
    fun getBottomAnimation(): Int = R.style.BottomAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseCustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or no window there is nothing to size, so onStart stops here.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        val width = getWidth()
        // The margin applies only with MATCH_PARENT: a 1080 px wide screen with getMargin() 40
        // gives 1080 - 2 * 40 = 1000 px; any other width is used as it is.
        params.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT && getMargin() > 0) {
            resources.displayMetrics.widthPixels - 2 * getMargin()
        } else width
        params.height = getHeight()
        params.gravity = getGravity()
        // 0 keeps the style's own window animation.
        if (getAnimation() != 0) params.windowAnimations = getAnimation()
        if (hideBackgroundShadow()) params.dimAmount = 0f
        window.attributes = params
    }

    fun show(activity: FragmentActivity?) {
        // Showing after the state is saved would throw IllegalStateException, so the call is
        // dropped instead.
        if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun show(fragment: Fragment) {
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return
        show(fragment.childFragmentManager, javaClass.simpleName)
    }
}
