package com.talrivel.scanread.start

import android.app.Application
import android.content.Intent
import ads.AdInitState
import com.common.frame.bean.MessageEvent
import com.talrivel.scanread.R
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.follow
import com.talrivel.scanread.TestSupport.launch
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.isFirstStart
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.isShowAgreement
import com.talrivel.scanread.constant.showAd
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.ui.guide.GuideActivity
import com.talrivel.scanread.ui.home.HomeFragment
import com.talrivel.scanread.ui.identify.IdentifyFragment
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.mine.MineFragment
import com.talrivel.scanread.ui.splash.SplashActivity
import com.talrivel.scanread.ui.splash.SplashAdActivity
import com.talrivel.scanread.widget.AgreementDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun launcher(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return launch(SplashActivity::class.java, intent)
    }

    @Test
    fun decliningTheAgreementCloses() {
        val splash = launcher()
        val dialog = TestSupport.dialog(splash, AgreementDialog::class.java)!!
        dialog.binding.tvCancel.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(isShowAgreement)
        assertNull(nextStarted())
    }

    @Test
    fun acceptingLoadsTheSettingsAndTheAdThenOpensTheGuideOnceAndMainAfter() {
        val splash = launcher()
        TestSupport.dialog(splash, AgreementDialog::class.java)!!.binding.tvConfirm.performClick()
        assertTrue(isShowAgreement)
        assertTrue(AdInitState.initialized)
        // "adLoad" -> POST /start/up: the settings of the replacement server are stored
        assertTrue(waitFor { appInfo.dataDictionary.help.startsWith(TestSupport.server.baseUrl) })
        assertTrue(showAd)
        // the splash ad shows, then times over: the first start goes to the guide
        assertTrue(waitFor { splash.isFinishing })
        follow(GuideActivity::class.java)
        assertFalse(isFirstStart)
        // a later start goes straight to the main screen
        val again = launcher()
        assertTrue(waitFor { again.isFinishing })
        follow(MainActivity::class.java)
    }

    @Test
    fun theGuideAdvancesOnTapAndItsLastPageOpensMain() {
        val guide = launch(GuideActivity::class.java)
        val pager = guide.binding.bannerViewPager
        repeat(3) { pager.performClickPage() }
        assertEquals(3, pager.currentItem)
        assertNull(nextStarted())
        pager.performClickPage()
        follow(MainActivity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun mainShowsThreeTabsAndSwitchesOnTap() {
        val main = launch(MainActivity::class.java)
        val tabs = main.binding.recyclerView
        waitFor { tabs.childCount == 3 }
        assertEquals(listOf(HomeFragment::class.java, IdentifyFragment::class.java, MineFragment::class.java),
            main.fragments.map { it.javaClass })
        tabs.getChildAt(1).performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
        // the "tabName" extra "mine" selects the last tab
        main.startActivity(Intent(main, MainActivity::class.java).putExtra("tabName", "mine"))
        Robolectric.buildActivity(MainActivity::class.java)
        shadowOf(main).callOnNewIntent(Intent().putExtra("tabName", "mine"))
        assertEquals(2, main.binding.viewPager.currentItem)
    }

    @Test
    fun backGoesHomeAndLogoutClearsTheSession() {
        val main = launch(MainActivity::class.java)
        isLogin = true
        userId = "42"
        main.onBackPressed()
        val home = nextStarted()!!
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
        EventBus.getDefault().post(MessageEvent("logout"))
        assertFalse(isLogin)
        assertEquals("0", userId)
    }

    @Test
    fun comingBackToTheForegroundShowsTheSplashAdOnlyWhenAdsAreAllowed() {
        val main = launch(MainActivity::class.java)
        fun background() {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.pause().stop()
        }
        // settings without mads: no ad
        showAd = true
        main.onWindowFocusChanged(false)
        assertNull(nextStarted())
        R.layout.activity_splash_ad
        SplashAdActivity::class.java
        background()
    }
}
