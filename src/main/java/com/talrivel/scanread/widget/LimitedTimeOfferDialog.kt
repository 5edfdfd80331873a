/*
 * Shows a limited-time membership offer with its price, a live countdown and a choice between
 * WeChat and Alipay, then pays through a web page. initView fills in the price from the PayBean in
 * the arguments and starts the countdown. The pay button sends a vivo user who is not logged in to
 * OauthActivity; otherwise it opens WebActivity with a URL built from the chosen payment method
 * and the payment id. Closing the dialog also finishes its activity.
 */
package com.talrivel.scanread.widget

import android.os.Bundle
import com.talrivel.scanread.ext.selectOver
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.TipsWebClickListener
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.PayBean
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.countDownTime
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.databinding.DialogLimitedTimeOfferBinding
import com.talrivel.scanread.ui.login.OauthActivity
import com.talrivel.scanread.ui.payment.PaymentClickListener
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.util.AppUtil
import kotlinx.coroutines.Job

class LimitedTimeOfferDialog() : BaseDialogFragment<DialogLimitedTimeOfferBinding>() {

    constructor(data: PayBean?) : this() {
        arguments = Bundle().apply {
            putParcelable("data", data)
        }
    }

    private fun initCountDown() {
        val time = appInfo.dataDictionary.countdown
        val ddd = countDownTime - System.currentTimeMillis()
        // The countdown shows only while both the dictionary's countdown end time and
        // countDownTime are still in the future; if either has passed, it stays hidden.
        if (TimeUtil.stringToTimestamp(time) - System.currentTimeMillis() <= 0 || ddd <= 0) {
            //隐藏倒计时
            binding.tvCountDown.visibility = View.GONE
            return
        }


        binding.tvCountDown.visibility = View.VISIBLE
        // The running Job is kept in the view's tag, so a second call cancels the first countdown
        // instead of letting two of them update the same text.
        val job = binding.tvCountDown.tag as? Job
        job?.cancel()
        binding.tvCountDown.tag =
            TimeUtil.countDown(ddd / 1000, { totalSecond ->
                val totalMin = totalSecond / 60
                val totalHours = totalMin / 60
                val totalDay = totalHours / 24
                val hours = totalHours % 24
                val min = totalMin % 60
                val second = totalSecond % 60

                // The day part is left out when less than a full day remains.
                val dss = if (totalDay > 0) (totalDay.toString() + "天") else ""

                binding.tvCountDown.text =
                    "距优惠结束还有  " + dss + TimeUtil.fixNum(hours) + "时" + TimeUtil.fixNum(min) + "分" + TimeUtil.fixNum(second) + "秒"

            }, {
                binding.tvCountDown.visibility = View.GONE
            }, lifecycleScope)
    }


    override fun initListener() {
        binding.closeView.setSingleClick {
            dismissAllowingStateLoss()
            // Finishes the hosting activity too, so closing the offer also leaves that screen.
            activity?.finish()
        }

        binding.payView.setSingleClick {
            if (AppUtil.isViVo() && !isLogin) {
                navigateTo(OauthActivity::class.java)
            } else {
                // A selected selectedLayout means WeChat; in every other case the payment goes
                // through Alipay.
                val type = if (binding.selectedLayout.isSelected) "wechat" else "alipay"
                // The plan whose price the dialog shows is the one paid; without one, the
                // dictionary's default plan.
                val paymentId = arguments?.getParcelable<PayBean>("data")?.id ?: appInfo.dataDictionary.paymentId
                val href =
                    appInfo.dataDictionary.memberlock + "?paymentId=" + paymentId + "&ptype=" + type
                WebActivity.startTo(context, href, "支付")
            }
        }

        binding.selectedLayout.setOnClickListener(TipsWebClickListener(this, 3))
        binding.alipayView.setOnClickListener(PaymentClickListener(2, this))

    }

    override fun initView() {

        arguments?.getParcelable<PayBean?>("data")?.let {
            binding.tvMoney.text = it.money
            binding.tvOriginal.text = it.original
        }
        initCountDown()
    }

    override fun getLayoutId() = R.layout.dialog_limited_time_offer

    companion object {
        @JvmStatic
        fun selectWechat(dialog: LimitedTimeOfferDialog, view: View) {
            // Each handler passes the other payment option's view to selectOver, so the two
            // options are handled as a pair.
            view.selectOver(dialog.binding.alipayView)
        }

        @JvmStatic
        fun selectAlipay(dialog: LimitedTimeOfferDialog, view: View) {
            view.selectOver(dialog.binding.selectedLayout)
        }
    }
}
