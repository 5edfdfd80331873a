/*
 * Covers the membership purchase flow. VipActivity is reached from the mine tab or from the count
 * screen's gate. The tests then cover choosing a plan and a pay type, the agreement gate, the
 * limited-time offer on back, the PaymentActivity pop-up and the pay WebActivity. Before each test
 * the settings are fetched from TestSupport.server and stored, so the plans, countdowns and
 * dictionary texts come from that reply. Payment ends at payPage, which checks only the started
 * WebActivity intent. backClosesOnlyForMembers then makes the user a member on the server to see
 * the screen close.
 */
package com.talrivel.scanread.vip

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.bean.MessageEvent
import com.common.frame.databinding.DialogCommomTipsBinding
import com.common.frame.widget.CommonTipsDialog
import com.talrivel.scanread.R
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.countDownTime
import com.talrivel.scanread.constant.isFirstOpenPay
import com.talrivel.scanread.constant.showAd
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.databinding.ItemPayBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.login.MineTab
import com.talrivel.scanread.login.MineTab.Companion.tap
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.payment.PaymentActivity
import com.talrivel.scanread.ui.vip.VipActivity
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.widget.LimitedTimeOfferDialog
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * A getter, so each use reads TestSupport.server anew.
     */
    private val server get() = TestSupport.server

    @Before
    fun settings() {
        // What the splash does: the server's settings are stored.
        server
        // runBlocking makes the settings request synchronous. The !! fails if the reply carries no
        // data, and showAd is then copied from the dictionary's showad.
        appInfo = runBlocking { NetManager.getAppInfo() }.data!!
        showAd = appInfo.dataDictionary.showad
    }

    /** The 我的 tab's member entry opens VipActivity; its plans are loaded. */
    private fun openVip(tab: MineTab = MineTab()): ActivityController<VipActivity> {
        // The member entry starts VipActivity. The plans load asynchronously, so the test waits
        // until the adapter holds three.
        tap(tab.mine.binding.tvMemberStatus)
        val intent = nextStarted()!!
        assertEquals(VipActivity::class.java.name, intent.component?.className)
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup()
        assertTrue(waitFor { vip.get().adapter.itemCount == 3 })
        return vip
    }

    /** The count path's VIP gate: a non-member with ads declines the reward video. */
    private fun openVipFromCount(): ActivityController<VipActivity> {
        // Starting a count as a non-member with ads shows a CommonTipsDialog once the looper
        // idles. The newest one is taken, and its left button leads to VipActivity.
        val count = Robolectric.buildActivity(CountActivity::class.java).setup().get()
        tap(count.binding.tvStartCount)
        idle()
        val gate = count.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().last()
        DataBindingUtil.getBinding<DialogCommomTipsBinding>(gate.requireView())!!.btnLeft.performClick()
        val intent = nextStarted()!!
        assertEquals(VipActivity::class.java.name, intent.component?.className)
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup()
        assertTrue(waitFor { vip.get().adapter.itemCount == 3 })
        return vip
    }

    /**
     * Runs every task queued on the main looper. It is needed after taps whose dialogs are then
     * looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * EventBus subscriber that records the code of each MessageEvent in arrival order.
     */
    class Events {
        val codes = mutableListOf<String>()

        @Subscribe
        fun on(event: MessageEvent) {
            codes += event.code
        }
    }

    /**
     * Waits for the row's holder and returns its ItemPayBinding. The cast assumes rvVip's holders
     * are BaseDataBindingHolder<ItemPayBinding>.
     */
    private fun plan(vip: VipActivity, position: Int): ItemPayBinding {
        waitFor { vip.binding.rvVip.findViewHolderForAdapterPosition(position) != null }
        @Suppress("UNCHECKED_CAST")
        return (vip.binding.rvVip.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<ItemPayBinding>).dataBinding!!
    }

    /**
     * Takes the next started intent and requires the pay title, plus a URL built exactly as
     * baseUrl/page/memberlock?paymentId=…&ptype=….
     */
    private fun payPage(paymentId: String, ptype: String) {
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("支付", web.getStringExtra("title"))
        assertEquals("${server.baseUrl}/page/memberlock?paymentId=$paymentId&ptype=$ptype", web.getStringExtra("url"))
    }

    /** Back from the pay page: the screen stops and comes back. */
    private fun <T : android.app.Activity> ActivityController<T>.back() = pause().stop().restart().start().resume()

    /** The replacement server takes no payment: back keeps the screen until the user is made a member. */
    private fun <T : android.app.Activity> backClosesOnlyForMembers(controller: ActivityController<T>) {
        controller.back()
        // The short waitFor limit of 2 is expected to run out, because a non-member's screen stays
        // open. After setMember(userId), the same back closes it.
        assertFalse(waitFor(2) { controller.get().isFinishing })
        server.setMember(userId)
        controller.back()
        assertTrue(waitFor { controller.get().isFinishing })
    }

    @Test
    fun plansDefaultPlanPayTypeAndTheAgreementGate() {
        val vip = openVip().get()
        // Position 1 is the selected plan on open, and its price text reads 68元.
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), vip.adapter.data.map { it.name })
        // the plan with defaultshow 1 is selected, WeChat is the default pay type
        assertEquals(1, vip.adapter.position)
        assertTrue(plan(vip, 1).container.isSelected)
        assertEquals("68元", plan(vip, 1).moneyText.text.toString())
        assertEquals("立即开通", vip.binding.tvPayButton.text.toString())
        assertTrue(vip.binding.selectedLayout.isSelected)

        // Tapping plan 0 moves the selection. Choosing alipay deselects selectedLayout, the
        // default pay type.
        plan(vip, 0).root.performClick()
        assertEquals(0, vip.adapter.position)
        assertTrue(plan(vip, 0).container.isSelected)
        vip.binding.llAlipay.performClick()
        assertTrue(vip.binding.llAlipay.isSelected)
        assertFalse(vip.binding.selectedLayout.isSelected)

        // not ticked: the tips dialog, and cancelling it opens nothing
        tap(vip.binding.tvOpenVip)
        idle()
        val tips = TestSupport.dialog(vip, CommonTipsDialog::class.java)!!
        DataBindingUtil.getBinding<DialogCommomTipsBinding>(tips.requireView())!!.btnLeft.performClick()
        assertNull(nextStarted())
        assertFalse(vip.binding.cbAgreement.isSelected)

        // ticked: the pay page of the chosen plan and pay type
        vip.binding.cbAgreement.performClick()
        tap(vip.binding.tvOpenVip)
        // In this reply, plan position p pays with paymentId p+1, so plan 0 gives "1" here and the
        // default plan 1 gives "2" in the next tests.
        payPage("1", "alipay")
        // selectedLayout switches the pay type back to wechat.
        vip.binding.selectedLayout.performClick()
        tap(vip.binding.tvOpenVip)
        payPage("1", "wechat")
    }

    @Test
    fun acceptingTheTipsDialogTicksTheAgreementAndPays() {
        val vip = openVip().get()
        tap(vip.binding.tvOpenVip)
        idle()
        val tips = TestSupport.dialog(vip, CommonTipsDialog::class.java)!!
        // The right button both ticks the agreement and pays with the default plan and the default
        // pay type.
        DataBindingUtil.getBinding<DialogCommomTipsBinding>(tips.requireView())!!.btnRight.performClick()
        assertTrue(vip.binding.cbAgreement.isSelected)
        payPage("2", "wechat")
    }

    @Test
    fun backAsANonMemberShowsTheOfferOnce() {
        val vip = openVip().get()
        // counttime 30: the first visit counts down 30 minutes
        assertEquals(View.VISIBLE, vip.binding.clTopTime.visibility)
        // A first visit starts at 30 minutes, and after idleFor(1000) it reads 29:59.
        assertEquals("30", vip.binding.tvMinute.text.toString())
        TestSupport.idleFor(1000)
        assertEquals("29", vip.binding.tvMinute.text.toString())
        assertEquals("59", vip.binding.tvSecond.text.toString())

        val back = vip.findViewById<View>(R.id.btn_back)!!
        // A non-member with a running countdown gets the offer dialog on back instead of leaving.
        tap(back)
        idle()
        assertFalse(vip.isFinishing)
        val offer = TestSupport.dialog(vip, LimitedTimeOfferDialog::class.java)!!
        // the default plan's price, and its own countdown to the same deadline
        assertEquals("68", offer.binding.tvMoney.text.toString())
        // The offer shows the default plan's 68 with an original price of 136. About a second has
        // passed, so its countdown reads 00时29分.
        assertEquals("136", offer.binding.tvOriginal.text.toString())
        assertTrue(offer.binding.tvCountDown.text.startsWith("距优惠结束还有  00时29分"))
        offer.binding.alipayView.performClick()
        assertFalse(offer.binding.selectedLayout.isSelected)
        tap(offer.binding.payView)
        // The offer pays the default plan (paymentId 2) with the alipay type chosen in the dialog.
        payPage("2", "alipay")

        offer.dismiss()
        idle()
        // A second back finishes the screen without showing the offer again.
        tap(back)
        idle()
        assertTrue(vip.isFinishing)
        assertNull(TestSupport.dialog(vip, LimitedTimeOfferDialog::class.java))
    }

    @Test
    fun theOfferClosesWithItsScreen() {
        val vip = openVipFromCount().get()
        tap(vip.findViewById<View>(R.id.btn_back)!!)
        idle()
        // Closing the offer finishes the VIP screen as well.
        tap(TestSupport.dialog(vip, LimitedTimeOfferDialog::class.java)!!.binding.closeView)
        assertTrue(vip.isFinishing)
    }

    @Test
    fun aPassedDeadlineShowsNoCountdownAndBackLeaves() {
        // With no first visit and a deadline one second in the past, there is no countdown bar and
        // no offer. Back finishes at once, without idling.
        isFirstOpenPay = false
        countDownTime = System.currentTimeMillis() - 1000
        val vip = openVip().get()
        assertEquals(View.GONE, vip.binding.clTopTime.visibility)
        tap(vip.findViewById<View>(R.id.btn_back)!!)
        assertNull(TestSupport.dialog(vip, LimitedTimeOfferDialog::class.java))
        assertTrue(vip.isFinishing)
    }

    @Test
    fun returningFromThePayPageRechecksMembership() {
        MineTab().tapHead()
        val controller = openVipFromCount()
        val vip = controller.get()
        vip.binding.cbAgreement.performClick()
        tap(vip.binding.tvOpenVip)
        payPage("2", "wechat")
        backClosesOnlyForMembers(controller)
    }

    @Test
    fun thePayPopUpOffersTheDictionaryPlanWithCountdownAndComments() {
        val tab = MineTab()
        tab.tapHead()
        appInfo = appInfo.apply { startPopPage = true }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // startPopPage makes MainActivity start PaymentActivity among other intents.
        // generateSequence drains nextStarted until that intent appears, and first() throws if it
        // never does.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == PaymentActivity::class.java.name }
        val controller = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup()
        val pay = controller.get()
        val dictionary = appInfo.dataDictionary
        // The pop-up counts down from 30 minutes and takes its texts and comments, in order, from
        // the dictionary. The second description stays hidden.
        assertEquals(View.VISIBLE, pay.binding.llCountDown.visibility)
        assertEquals("30", pay.binding.tvMinute.text.toString())
        assertEquals(dictionary.payDesc1, pay.binding.tvPayDesc1.text.toString())
        assertEquals(View.GONE, pay.binding.tvPayDesc2.visibility)
        assertEquals(dictionary.payButton, pay.binding.tvPayLabel.text.toString())
        assertEquals(dictionary.comment, pay.binding.tvCommentNum.text.toString())
        assertEquals(dictionary.note.map { it.uname }, pay.commentAdapter.data.map { it.uname })

        pay.binding.llAlipay.performClick()
        tap(pay.binding.tvPay)
        payPage(dictionary.paymentId, "alipay")
        backClosesOnlyForMembers(controller)
    }

    @Test
    fun thePayPageShowsTheAdBannerAndLeavingItAsksForAFreshLook() {
        MineTab()
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "${server.baseUrl}/page/memberlock?paymentId=2&ptype=wechat").putExtra("title", "支付")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The shadow's last loaded URL shows the page was loaded exactly as given.
        assertEquals(intent.getStringExtra("url"), shadowOf(web.binding.webView).lastLoadedUrl)
        // the HTTPS pay page, with its JavaScript bridge, loads no plain-HTTP scripts
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.webView.settings.mixedContentMode)
        // the ads load 300 ms after the page opens
        TestSupport.idleFor(400)
        assertEquals(View.VISIBLE, web.binding.bannerViewPager.visibility)
        // After the 300 ms delay, exactly three banner items carry ads.
        assertEquals(3, web.viewPager.data.count { it.ad != null })

        val listener = Events()
        // The listener is registered only around the back key, so it sees just the event that back
        // posts: exactly one "fresh". The page also finishes.
        EventBus.getDefault().register(listener)
        web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf("fresh"), listener.codes)
        assertTrue(web.isFinishing)

        // Intent(intent) copies the pay intent and adds isUnlock. After 1000 ms, well past the 300
        // ms ad delay, the banner is still hidden.
        val unlocked = Robolectric.buildActivity(WebActivity::class.java, Intent(intent).putExtra("isUnlock", true)).setup().get()
        TestSupport.idleFor(1000)
        assertEquals(View.GONE, unlocked.binding.bannerViewPager.visibility)
    }
}
