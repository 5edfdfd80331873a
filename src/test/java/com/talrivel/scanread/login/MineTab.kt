package com.talrivel.scanread.login

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.follow
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.constant.isShowAgreement
import com.talrivel.scanread.ui.login.LoginActivity
import com.talrivel.scanread.ui.login.OauthActivity
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.mine.MineFragment
import com.netease.nis.quicklogin.QuickLogin
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * The 我的 tab of a started app, and the ways from it to the login screens. [splash] false: the
 * process started again after the agreement without the splash (restored on another screen).
 */
class MineTab(splash: Boolean = true) {
    val main: ActivityController<MainActivity>
    val mine: MineFragment

    init {
        // Screens of earlier tests stay subscribed to the one EventBus: start from a new one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        isShowAgreement = true
        // each test's device has its own number: the server keeps one account a number
        QuickLogin.accessCode = "carrier-access-code-" + UUID.randomUUID()
        if (splash) {
            MyApp.instance.init() // what the splash does once the agreement is accepted
        } else {
            MyApp.wxApi = null
            MyApp.quickLogin = null
            MyApp.instance.onCreate()
        }
        TestSupport.server
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        while (nextStarted() != null) Unit // the pages MainActivity opens by itself
        main.get().binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        mine = main.get().fragments[2] as MineFragment
        assertTrue(waitFor { mine.adapter.data.any { it.useWord == "在线客服" } })
    }

    val userName get() = mine.binding.tvUserName.text.toString()

    fun labels() = mine.adapter.data.map { it.useWord }

    /** Taps a menu row by its label. */
    fun tapMenu(label: String) {
        val position = labels().indexOf(label)
        waitFor { mine.binding.rvMenu.findViewHolderForAdapterPosition(position) != null }
        mine.binding.rvMenu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The head opens the one-click page; the stand-in logs in at once unless told otherwise. */
    fun tapHead(): OauthActivity {
        tap(mine.binding.ivHead)
        val oauth = follow(OauthActivity::class.java)
        assertTrue(waitFor { oauth.isFinishing })
        return oauth
    }

    /** Without a SIM number the one-click page hands over to the phone login. */
    fun phoneLogin(): LoginActivity {
        QuickLogin.hasNumber = false
        tapHead()
        return follow(LoginActivity::class.java)
    }

    companion object {
        private val lastTaps = HashMap<View, Long>()

        /** A tap; views with setSingleClick drop a second tap within a second, as a user's double tap. */
        fun tap(view: View) {
            lastTaps[view]?.let { Thread.sleep((it + 1100 - System.currentTimeMillis()).coerceAtLeast(0)) }
            lastTaps[view] = System.currentTimeMillis()
            view.performClick()
        }

        fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

        fun dialogText(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
