/*
 * Shows the membership purchase screen: plans come from the view model through handleEvent, are
 * shown in VipAdapter, and the chosen plan and payment method are turned into a payment page URL
 * opened in WebActivity. A limited-time countdown is shown only while both a global offer deadline
 * and a per-user deadline, stored in persisted values, lie in the future. Paying first needs the
 * agreement checkbox, which is either ticked or accepted through a dialog. When the user returns
 * from elsewhere, non-members have their info re-fetched, and the screen closes if the result is
 * true; the first back press may show a retention dialog instead.
 */
package com.talrivel.scanread.ui.vip

import android.os.Bundle
import com.talrivel.scanread.ext.selectOver
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.base.appendClickable
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.common.frame.widget.MultiTargetClickListener
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.CommentAdapter
import com.talrivel.scanread.adapter.VipAdapter
import com.talrivel.scanread.bean.MemberData
import com.talrivel.scanread.bean.PayBean
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.countDownTime
import com.talrivel.scanread.constant.isFirstOpenPay
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.databinding.ActivityVipBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.login.OauthActivity
import com.talrivel.scanread.ui.making.MakingActionClickListener
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.util.AppUtil
import com.talrivel.scanread.widget.LimitedTimeOfferDialog
import kotlinx.coroutines.Job

/**
 * 支付页面
 */
class VipActivity : BaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Assigned in initView; initListener, pay and onBackPressed all read it, so calling them
     * before initView throws. Its position is the selected plan.
     */
    lateinit var adapter: VipAdapter
    /**
     * Set once the retention dialog has been shown, so the next back press leaves the screen.
     */
    var isOpenRetain = false //是否打开挽留弹窗

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        setToolbarTitle("支付中心")

        //会员礼遇
        adapter = VipAdapter()
        binding.rvVip.adapter = adapter

        //会员权益
        binding.rvComment.adapter = CommentAdapter(appInfo.dataDictionary.note)

        viewModel.getMemberList()

        //倒计时
        initCountDown()
    }


    private fun initCountDown() {
        val expireDateString = appInfo.dataDictionary.countdown
        val firstTime = System.currentTimeMillis()
        // counttime is in minutes, e.g. 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        val duration = appInfo.dataDictionary.counttime.toLong() * 60 * 1000L
        // 首次进入记录截止时间，之后按剩余时间计算
        val countTime = if (isFirstOpenPay) {
            isFirstOpenPay = false
            countDownTime = firstTime + duration
            duration
        } else {
            countDownTime - firstTime
        }
        val expireDateTime = TimeUtil.stringToTimestamp(expireDateString)
        // Both the offer's end date and the user's own deadline must still be ahead; otherwise the
        // countdown views are hidden.
        if (expireDateTime - System.currentTimeMillis() > 0 && countTime > 0) {
            binding.tvCountDownTip.visibility = View.VISIBLE
            binding.clTopTime.visibility = View.VISIBLE
            // The running timer is kept in the view's tag so a repeated call cancels it before
            // starting another.
            val countdownTimer = binding.clTopTime.tag as? Job
            countdownTimer?.cancel()
            val time = countTime / 1000
            binding.clTopTime.tag = TimeUtil.countDown(
                time, {
                    val seconds = it
                    // Derives each unit from total seconds, e.g. 90061 s gives 1501 min, 25 h, 1
                    // day, shown as 1 day 01:01:01 after the modulo steps.
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    binding.tvDay.text = "${TimeUtil.fixNum(days)}"
                    binding.tvHour.text = "${TimeUtil.fixNum(hours % 24)}"
                    binding.tvMinute.text = "${TimeUtil.fixNum(minutes % 60)}"
                    binding.tvSecond.text = "${TimeUtil.fixNum(seconds % 60)}"
                    binding.tvCountDownTip.text = "${days}天${TimeUtil.fixNum(hours % 24)}时${TimeUtil.fixNum(minutes % 60)}分${TimeUtil.fixNum(seconds % 60)}秒后恢复原价"
                }, {
                    binding.tvCountDownTip.visibility = View.GONE
                    binding.clTopTime.visibility = View.GONE
                }, this.lifecycleScope
            )
        } else {
            binding.clTopTime.visibility = View.GONE
            binding.tvCountDownTip.visibility = View.GONE
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar)?.run {
            setSingleClick {
                onBackPressed()
            }
        }

        //立即开通
        binding.tvOpenVip.setSingleClick {
            // The checkbox's selected state serves as its checked state and is toggled by hand in
            // the listener below.
            if (!binding.cbAgreement.isSelected) {
                // pay runs only if the user accepts the dialog, which also ticks the box.
                showTipsDialog(callback = { pay() })
            } else {
                pay()
            }
        }

        //切换选择金额
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            setPrice(adapter.getItem(position))
        }

        //支付方式选中
        binding.selectedLayout.setOnClickListener(MakingActionClickListener(3, this))
        binding.llAlipay.setOnClickListener(MultiTargetClickListener(3, this))

        //协议
        binding.tvUserAgreement.setSingleClick {
            val bundle = Bundle()
            bundle.putString("title", "用户服务协议")
            bundle.putString("url", "http://cdn.scanapp.example/scan/agreement/userAgree.html")
            this@VipActivity.navigateTo(WebActivity::class.java, bundle)
        }
        binding.tvPayAgreement.setSingleClick {
            val bundle = Bundle()
            bundle.putString("title", "支付协议")
            bundle.putString("url", appInfo.dataDictionary.paymentAgree)
            this@VipActivity.navigateTo(WebActivity::class.java, bundle)
        }

        binding.cbAgreement.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    //支付
    fun pay() {
        // When AppUtil.isViVo() reports true and the user is not logged in, login is opened
        // instead of payment.
        if (AppUtil.isViVo() && !isLogin) {
            navigateTo(OauthActivity::class.java)
        } else {
            // Uses the adapter's current position, set from defaultshow when the list loads or by
            // tapping an item.
            val payListBean = adapter.data[adapter.position]
            // Anything other than a selected selectedLayout means alipay.
            val ptype = if (binding.selectedLayout.isSelected) "wechat" else "alipay"

            WebActivity.startTo(
                this,
                "${appInfo.dataDictionary.memberlock}?paymentId=${payListBean.id}&ptype=${ptype}",
                "支付"
            )
            // Sends the plan id, in the label text, to NetManager.save.
            NetManager.save("", 0, "立即开通-${payListBean.id}", "")
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            //会员金额列表
            "getMemberList" -> {
                val memberData = result as MemberData
                memberData.run {
                    var defaultShowPosition = memberList.indexOfFirst {
                        it.defaultshow == 1
                    }
                    // Without a default plan the first one is selected, so pay() always has one.
                    if (defaultShowPosition < 0) defaultShowPosition = 0
                    adapter.position = defaultShowPosition
                    adapter.setList(memberList)
                    binding.tvPayButton.text = payButton
                }
            }

            //用户信息
            "getMyInfo" -> {
                // This local shadows the imported isLogin; a true result closes the screen.
                val isLogin = result as Boolean
                if (isLogin) {
                    finish()
                }
            }
        }
    }

    //选中金额
    private fun setPrice(item: PayBean) {
    }

    override fun initData() {
        NetManager.save("", 0, "进入付费页面", "")
    }

    override fun onBackPressed() {
        // The retention offer applies only once, only after plans have loaded, only for
        // non-members and only while the countdown is visible.
        if (!isOpenRetain && adapter.itemCount > 0 && !isMember) {
            if (binding.clTopTime.visibility == View.VISIBLE) {
                isOpenRetain = true
                // The first plan with defaultshow equal to 1; it is null when there is none.
                val item = adapter.data.find {
                    it.defaultshow == 1
                }
                LimitedTimeOfferDialog(item).show(this@VipActivity)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the activity is restarted, e.g. after the payment page; non-members have their
        // info re-fetched, and handleEvent closes the screen if the result is true.
        if (!isMember)
            viewModel.getMyInfo()
    }

    /**
     * leftCallback runs on cancel, if given; callback runs on continue.
     */
    fun showTipsDialog(leftCallback: (() -> Unit)? = null, callback: () -> Unit) {
        val commonTipsDialog = CommonTipsDialog()
        val content = SpannableStringBuilder()
        content.append("我已阅读并同意")
        content.appendClickable("《用户服务协议》", R.color.color_theme) {
            WebActivity.startTo(
                this@VipActivity,
                "http://cdn.scanapp.example/scan/agreement/userAgree.html",
                "用户服务协议"
            )
        }
        content.append("及")
        content.appendClickable("《支付协议》", R.color.color_theme) {
            WebActivity.startTo(
                this@VipActivity,
                appInfo.dataDictionary.paymentAgree,
                "支付协议"
            )
        }
        commonTipsDialog.setSpanned(SpannedString(content))
            .setLeftText("取消").setRightText("继续")
            .setLeftCallback { leftCallback?.invoke() }
            .setRightCallback {
                // The box is ticked before callback runs, so later taps on the open button skip
                // this dialog.
                binding.cbAgreement.isSelected = true
                callback()
            }
        commonTipsDialog.show(this)
    }

    companion object {
        @JvmStatic
        fun selectWechat(activity: VipActivity, view: View) {
            view.selectOver(activity.binding.llAlipay)
        }

        @JvmStatic
        fun selectAlipay(activity: VipActivity, view: View) {
            view.selectOver(activity.binding.selectedLayout)
        }
    }
}
