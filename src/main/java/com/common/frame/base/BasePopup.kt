package com.common.frame.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Popup whose content is getLayoutId() bound with data binding; initView and initListener run
 * once the content view exists.
 */
abstract class BasePopup<DB : ViewDataBinding>(context: Context) : BasePopupWindow(context) {
    lateinit var binding: DB

    abstract fun getLayoutId(): Int
    abstract fun initView()
    open fun initListener() {}

    init {
        setContentView(getLayoutId())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)!!
        initView()
        initListener()
    }

    fun dpToPx(dp: Int): Int = dipToPx(dp.toFloat()).toInt()
}
