/*
 * A paid-membership screen that fills its texts, comment list and pay button from
 * appInfo.dataDictionary, then runs an offer countdown whose end time is shared across visits
 * through countDownTime and isFirstOpenPay. Tapping pay opens a WebActivity with a URL that
 * carries the chosen payment type. When the activity restarts, PaymentViewModel fetches member
 * info, and handleEvent closes the screen once that reports a true memberStatus.
 */
package com.talrivel.scanread.ui.payment

import android.view.View
import com.talrivel.scanread.ext.selectOver
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.base.navigateTo
import com.common.frame.base.setHtmlText
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.TimeUtil
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CommentAdapter
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.countDownTime
import com.talrivel.scanread.constant.isFirstOpenPay
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.databinding.ActivityPaymentBinding
import com.talrivel.scanread.ui.login.OauthActivity
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.util.AppUtil
import kotlinx.coroutines.Job

class PaymentActivity : BaseActivity<PaymentViewModel, ActivityPaymentBinding>() {

    lateinit var commentAdapter: CommentAdapter


    override fun layoutId(): Int = R.layout.activity_payment

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initData() {
    }

    private fun initCountDown() {
        val countdown = appInfo.dataDictionary.countdown
        val currentTime = System.currentTimeMillis()
        // counttime is taken as minutes and turned into milliseconds, so 30 gives 1,800,000.
        var remainingTime = appInfo.dataDictionary.counttime.toLong() * 60L * 1000L
        // The end time is fixed on the first visit; later visits continue from it
        if (isFirstOpenPay) {
            isFirstOpenPay = false
            countDownTime = currentTime + remainingTime
        } else {
            // This can be zero or negative once the saved end time has passed, which falls to the
            // discount-only branch.
            remainingTime = countDownTime - currentTime
        }
        // countdown is a date string, so the timer only shows while that deadline is still in the
        // future.
        val cDown = TimeUtil.stringToTimestamp(countdown) - System.currentTimeMillis()
        if (cDown > 0 && remainingTime > 0) {
            binding.llCountDown.visibility = View.VISIBLE
            (binding.llCountDown.tag as? Job)?.cancel()
            // The timer takes seconds; the first lambda runs on each tick and the second when it
            // ends, both tied to lifecycleScope.
            binding.llCountDown.tag = TimeUtil.countDown(remainingTime / 1000, { time ->
                val minute = time / 60
                val hour = minute / 60
                val days = hour / 24
                val hours = hour % 24
                val minutes = minute % 60
                val seconds = time % 60
                binding.tvDay.text = TimeUtil.fixNum(days)
                binding.tvHour.text = TimeUtil.fixNum(hours)
                binding.tvMinute.text = TimeUtil.fixNum(minutes)
                binding.tvSecond.text = TimeUtil.fixNum(seconds)
            }, {
                binding.llCountDown.visibility = View.GONE
                binding.tvPayDesc1.text = "会员折扣中"
                binding.tvPayDesc2.visibility = View.GONE
                binding.tvPayLabel.text = "折扣"
            }, lifecycleScope)

        } else {
            binding.llCountDown.visibility = View.GONE
            binding.tvPayDesc1.text = "会员折扣中"
            binding.tvPayDesc2.visibility = View.GONE
            binding.tvPayLabel.text = "折扣"
        }
    }

    override fun handleEvent(action: String, result: Any) {
        // Only the "getMyInfo" event with a true member status closes the screen; any other result
        // leaves it open.
        if (action == "getMyInfo" && result as Boolean) {
            finish()
        }
    }

    override fun initListener() {
        binding.topImage.setSingleClick {
            finish()
        }
        binding.ivClose.setSingleClick {
            finish()
        }
        binding.tvPay.setSingleClick {
            // Only when AppUtil.isViVo() is true does a logged-out user go to OauthActivity before
            // paying.
            if (AppUtil.isViVo()) {
                if (!isLogin) {
                    navigateTo(OauthActivity::class.java)
                    return@setSingleClick
                }
            }
            // The selected state of selectedLayout decides the type, so any other state sends
            // "alipay".
            val type = if (binding.selectedLayout.isSelected) "wechat" else "alipay"
            // The URL is memberlock followed by paymentId and the ptype chosen above.
            val url =
                "${appInfo.dataDictionary.memberlock}?paymentId=${appInfo.dataDictionary.paymentId}&ptype=$type"
            WebActivity.startTo(this@PaymentActivity, url, "支付")
        }
        binding.selectedLayout.setOnClickListener(PaymentClickListener(0, this))
        binding.llAlipay.setOnClickListener(PaymentShareClickListener(0, this))

    }

    override fun initView() {
        setStatusViewVisible(false)
        binding.tvCommentNum.text = appInfo.dataDictionary.comment
        commentAdapter = CommentAdapter(appInfo.dataDictionary.note)
        binding.rvComment.adapter = commentAdapter
        binding.tvPayLabel.text = appInfo.dataDictionary.payButton
        binding.tvPayLabel.visibility =
            if (appInfo.dataDictionary.payButton.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvPayDesc1.text = appInfo.dataDictionary.payDesc1
        binding.tvPayDesc1.visibility =
            if (appInfo.dataDictionary.payDesc1.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvPayDesc2.text = appInfo.dataDictionary.payDesc2
        binding.tvPayDesc2.visibility =
            if (appInfo.dataDictionary.payDesc2.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvPay.setHtmlText(appInfo.dataDictionary.clickDesc)
        initCountDown()
    }

    /**
     * The activity restarts when the user comes back, for example from the web pay page, so
     * membership is checked again then.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.getMyInfo()
    }

    companion object {
        // The two payment rows act as a single choice: a tap selects its row and clears the other.
        @JvmStatic
        fun selectWechatPay(activity: PaymentActivity, view: View) {
            view.selectOver(activity.binding.llAlipay)
        }

        @JvmStatic
        fun selectAlipayPay(activity: PaymentActivity, view: View) {
            view.selectOver(activity.binding.selectedLayout)
        }
    }
}
