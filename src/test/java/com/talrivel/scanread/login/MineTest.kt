/*
 * Covers the 我的 tab beyond sign-in: the menu's labels and the screen each row starts, member
 * status after a server-side change, and logout and account deletion through confirm dialogs. It
 * also covers feedback submission and the privacy settings page. started reads the next started
 * intent, and confirm clicks a dialog's positive button and waits for the dialog to close. Tests
 * that start screens read those intents in the order the taps happen.
 */
package com.talrivel.scanread.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.follow
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.constant.canShowAd
import com.talrivel.scanread.constant.isCloseIndividuation
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.showAd
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.login.MineTab.Companion.dialog
import com.talrivel.scanread.login.MineTab.Companion.dialogText
import com.talrivel.scanread.login.MineTab.Companion.tap
import com.talrivel.scanread.ui.feedback.FeedbackActivity
import com.talrivel.scanread.ui.history.HistoryRecordActivity
import com.talrivel.scanread.ui.setting.PrivacySettingActivity
import com.talrivel.scanread.ui.splash.SplashActivity
import com.talrivel.scanread.ui.web.WebActivity
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Each call takes one intent off the queue and gives null once none is left, so calls must
     * follow taps one for one.
     */
    private fun started(): String? = nextStarted()?.component?.className

    /** The dialog's confirm button; its listener runs from the main looper. */
    private fun confirm() {
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's listener is posted to the main looper, so the dialog closes only after that
        // runs.
        waitFor(1) { dialog() == null }
    }

    @Test
    fun profileAndMenu() {
        val tab = MineTab()
        // The labels follow the adapter's data order, and tapMenu turns a label into a position
        // with indexOf.
        assertEquals(listOf("历史记录", "分享给好友", "在线客服", "隐私设置", "意见反馈", "使用帮助"), tab.labels())
        assertEquals("开通", tab.mine.binding.tvMemberStatus.text)
        // The logout row is GONE while logged out and VISIBLE once the head login has completed.
        assertEquals(View.GONE, tab.mine.binding.layoutLogin.visibility)

        tab.tapHead()
        // Called after tapHead so that userId holds the freshly logged-in account.
        TestSupport.server.setMember(userId)
        // the login's own refresh, sent before the change, may answer last: resume until a later one has
        assertTrue(waitFor { tab.main.pause().resume(); waitFor(1) { tab.mine.binding.tvMemberStatus.text == "续费" } })
        assertEquals(View.VISIBLE, tab.mine.binding.layoutLogin.visibility)

        tab.tapMenu("使用帮助")
        // Read with nextStarted directly, rather than started, because the url extra is checked as
        // well as the class.
        val help = nextStarted()!!
        assertEquals(WebActivity::class.java.name, help.component?.className)
        assertTrue(help.getStringExtra("url")!!.endsWith("/page/help"))
        tab.tapMenu("历史记录")
        assertEquals(HistoryRecordActivity::class.java.name, started())
        tab.tapMenu("意见反馈")
        assertEquals(FeedbackActivity::class.java.name, started())
        tab.tapMenu("隐私设置")
        assertEquals(PrivacySettingActivity::class.java.name, started())
        // Compared as a count before and after, so shares added earlier in the process do not
        // matter.
        val shares = ShareAction.shared.size
        tab.tapMenu("分享给好友")
        assertEquals(shares + 1, ShareAction.shared.size)
    }

    @Test
    fun logoutAndAccountDeletion() {
        val tab = MineTab()
        tab.tapHead()
        assertTrue(waitFor { tab.userName == "本机号码用户" })
        // layoutLogin opens the logout confirm dialog and layoutMember opens the deletion dialog.
        tab.mine.binding.layoutLogin.performClick()
        assertEquals("确定要退出登录吗？", dialogText())
        confirm()
        // Logout is checked right after confirm, while deletion below waits for isLogin to turn
        // false before checking the toast.
        assertFalse(isLogin)
        assertEquals("未登录", tab.userName)

        tab.tapHead()
        assertTrue(waitFor { tab.userName == "本机号码用户" })
        tab.mine.binding.layoutMember.performClick()
        assertEquals("确定要注销吗？", dialogText())
        confirm()
        assertTrue(waitFor { !isLogin })
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals("未登录", tab.userName)
    }

    @Test
    fun feedback() {
        MineTab().tapMenu("意见反馈")
        val feedback = follow(FeedbackActivity::class.java)
        // With no content the page shows a toast and stays open. With content it posts, finishes
        // and toasts success.
        feedback.rightButton.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        feedback.binding.etContent.setText("扫码很好用")
        feedback.rightButton.performClick()
        assertTrue(waitFor { feedback.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // The server keeps each request as a map with its path and fields, and this finds the
        // posted message among them.
        assertTrue(TestSupport.server.records.any { it["path"] == "lmessage/leaveMessage" && it["content"] == "扫码很好用" })
    }

    @Test
    fun privacySettings() {
        val tab = MineTab()
        tab.tapMenu("隐私设置")
        val settings = follow(PrivacySettingActivity::class.java)
        val rows = settings.binding.recyclerView
        // Waits until row 3 has a view holder, so both row 0 and row 3 can be clicked.
        assertTrue(waitFor { rows.findViewHolderForAdapterPosition(3) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val system = nextStarted()!!
        // Row 0 opens the system app-details screen for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", system.action)
        assertEquals("package:com.talrivel.scanread", system.dataString)

        // canShowAd follows showAd until personalization is closed. Confirming the row 3 dialog
        // turns it false, finishes settings and main, and starts SplashActivity.
        showAd = true
        assertTrue(canShowAd)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("关闭后你将无法收到个性化推荐服务", dialogText())
        confirm()
        assertTrue(isCloseIndividuation)
        assertFalse(canShowAd)
        assertTrue(settings.isFinishing && tab.main.get().isFinishing)
        assertEquals(SplashActivity::class.java.name, started())
    }
}
