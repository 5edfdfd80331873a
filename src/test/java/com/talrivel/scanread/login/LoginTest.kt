/*
 * Drives each sign-in path from the MineTab helper under Robolectric (phone code, one-click,
 * WeChat and QQ), along with declined, cancelled and failed attempts. Each test checks the
 * screen's result code, the stored login mode and the name the tab shows. Tests steer outcomes by
 * changing static flags on QuickLogin and Tencent. reset puts those flags back after every test,
 * so the next one starts with a number present, the user agreeing, no QQ cancel and the captured
 * openId.
 */
package com.talrivel.scanread.login

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.idleFor
import com.talrivel.scanread.TestSupport.launch
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.loginMode
import com.talrivel.scanread.login.MineTab.Companion.dialogText
import com.talrivel.scanread.login.MineTab.Companion.tap
import com.talrivel.scanread.ui.login.LOGIN_OK
import com.talrivel.scanread.ui.login.TransparentLoginActivity
import com.talrivel.scanread.wxapi.WXEntryActivity
import com.netease.nis.quicklogin.QuickLogin
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.Tencent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "13800000001"
    /**
     * Captured when the instance is built, before the test body runs, so reset can restore it
     * after transparentQQLoginClosesWhenItFails sets it to an empty string.
     */
    private val qqOpenId = Tencent.openId

    @After
    fun reset() {
        QuickLogin.hasNumber = true
        QuickLogin.userAgrees = true
        Tencent.userCancels = false
        Tencent.openId = qqOpenId
    }

    /** The QQ app on the device, which the QQ sign-in asks the package manager for. */
    private fun installQQ() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
        PackageInfo().apply { packageName = "com.tencent.mobileqq"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mobileqq" } })

    @Test
    fun phoneLogin() {
        val tab = MineTab()
        assertEquals("未登录", tab.userName)
        val login = tab.phoneLogin()
        login.binding.phoneEdit.setText(phone)
        tap(login.binding.getCodeButton)
        // The code button turns into a countdown and is disabled; after 1000 ms of idle time the
        // label goes from 60s to 59s, so it steps once a second.
        assertTrue(waitFor { login.binding.getCodeButton.text == "60s" })
        assertFalse(login.binding.getCodeButton.isEnabled)
        idleFor(1000)
        assertEquals("59s", login.binding.getCodeButton.text)

        // The test server keeps the last code it sent to the number. The wrong code is picked so
        // it never matches: 000000 becomes 000001, and any other code gets 000000.
        val code = TestSupport.server.lastCode(phone)!!
        login.binding.codeEdit.setText(if (code == "000000") "000001" else "000000")
        tap(login.binding.loginButton)
        // Until the agreement box is ticked, the login button only shows this toast. Once it is
        // ticked, a wrong code gives the error dialog and isLogin stays false.
        assertEquals("请阅读并勾选同意下方协议", ShadowToast.getTextOfLatestToast())
        login.binding.checkBox.isChecked = true
        tap(login.binding.loginButton)
        assertTrue(waitFor { dialogText() == "验证码错误" })
        assertFalse(isLogin)

        login.binding.codeEdit.setText(code)
        tap(login.binding.loginButton)
        assertTrue(waitFor { login.isFinishing })
        assertEquals(LOGIN_OK, shadowOf(login).resultCode)
        assertEquals("手机号登录", loginMode)
        // The shown name masks the middle four digits: 13800000001 becomes 138****0001.
        assertTrue(waitFor { tab.userName == "138****0001" })
    }

    @Test
    fun oneClickLogin() {
        val tab = MineTab()
        // With hasNumber and userAgrees at their reset defaults, tapHead completes the one-click
        // login, and the one-click page finishes with LOGIN_OK.
        val oauth = tab.tapHead()
        assertEquals(LOGIN_OK, shadowOf(oauth).resultCode)
        assertTrue(isLogin)
        assertTrue(waitFor { tab.userName == "本机号码用户" })
    }

    /** In a process started without the splash, as one restored on a login screen. */
    @Test
    fun weChatLogin() {
        // WeChat must be installed with the signature the SDK checks. MineTab(splash = false)
        // clears wxApi and quickLogin and reruns onCreate instead of init.
        WeChatApp.install()
        val tab = MineTab(splash = false)
        val login = tab.phoneLogin()
        login.binding.checkBox.isChecked = true
        tap(login.binding.wechatLoginButton)
        // answer reads the request the app sent to WeChat and returns the intent WeChat would
        // start WXEntryActivity with. That screen finishes at once, then the login screen closes.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer()).setup().get()
        assertTrue(entry.isFinishing)
        assertTrue(waitFor { login.isFinishing })
        assertEquals("微信登录", loginMode)
        assertTrue(waitFor { tab.userName == "微信用户" })
    }

    @Test
    fun qqLogin() {
        // Without the QQ package the button only shows the not-installed toast, as the next test
        // shows.
        installQQ()
        val tab = MineTab()
        val login = tab.phoneLogin()
        login.binding.checkBox.isChecked = true
        tap(login.binding.qqLoginButton)
        assertTrue(waitFor { login.isFinishing })
        assertEquals("QQ登录", loginMode)
        assertTrue(waitFor { tab.userName == "QQ用户" })
    }

    @Test
    fun declinedOrCancelledLoginsLeaveTheUserLoggedOut() {
        WeChatApp.install()
        val tab = MineTab()
        // With userAgrees false, tapping the head ends in the agreement toast rather than a login.
        QuickLogin.userAgrees = false
        tab.tapHead()
        assertEquals("请阅读并勾选同意下方协议", ShadowToast.getTextOfLatestToast())

        val login = tab.phoneLogin()
        login.binding.checkBox.isChecked = true
        tap(login.binding.wechatLoginButton)
        // A denied WeChat answer gives the toast below and leaves the login screen open.
        Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer(BaseResp.ErrCode.ERR_AUTH_DENIED)).setup()
        assertEquals("请同意使用微信登录", ShadowToast.getTextOfLatestToast())

        tap(login.binding.qqLoginButton)
        assertEquals("检测到您未安装QQ,无法登录", ShadowToast.getTextOfLatestToast())
        installQQ()
        Tencent.userCancels = true
        tap(login.binding.qqLoginButton)
        // The condition is never true, so this call only lets time pass for the cancelled QQ
        // callback before the checks below.
        waitFor(1) { false }
        assertFalse(login.isFinishing)
        assertFalse(isLogin)
        assertEquals("未登录", tab.userName)
    }

    /** The invisible QQ screen of the one-click page closes when QQ gives no login or the server refuses it. */
    @Test
    fun transparentQQLoginClosesWhenItFails() {
        installQQ()
        // Built only for its setup (a fresh EventBus, app init and server); the tab itself is not
        // used.
        MineTab()
        Tencent.userCancels = true
        val cancelled = launch(TransparentLoginActivity::class.java)
        assertTrue(waitFor { cancelled.isFinishing })
        Tencent.userCancels = false
        // With an empty openId the sign-in is expected to end in the failure toast with no login.
        Tencent.openId = ""
        val qq = launch(TransparentLoginActivity::class.java)
        assertTrue(waitFor { qq.isFinishing })
        assertEquals("QQ登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(isLogin)
    }
}
