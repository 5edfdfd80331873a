/*
 * Follows the app's start path. The launcher intent opens SplashActivity, which shows the
 * agreement dialog and then loads settings and the ad. The first start leads to the guide and
 * later starts lead to MainActivity. Further tests check the guide's page taps, MainActivity's
 * tabs and tab selection by extra, back and logout handling, and whether returning to the
 * foreground shows SplashAdActivity. State passes between screens through the values imported from
 * constant, which the tests read and set directly.
 */
package com.talrivel.scanread.start

import android.app.Application
import android.content.Intent
import ads.AdInitState
import com.common.frame.bean.MessageEvent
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
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrivel.scanread.bean.AppInfo
import com.google.gson.Gson
import com.talrivel.scanread.constant.isMember
import com.zhpan.bannerview.BannerViewPager

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Resolving the launcher intent through the package manager also checks that the manifest
     * makes SplashActivity the launcher.
     */
    private fun launcher(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return launch(SplashActivity::class.java, intent)
    }

    @Test
    fun decliningTheAgreementCloses() {
        // On a first launch the agreement dialog shows. Cancelling finishes the splash, leaves
        // isShowAgreement false and starts nothing.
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
        // Accepting sets isShowAgreement and initialises ads before this line returns, since
        // neither is waited for. The settings request is waited for separately.
        TestSupport.dialog(splash, AgreementDialog::class.java)!!.binding.tvConfirm.performClick()
        assertTrue(isShowAgreement)
        assertTrue(AdInitState.initialized)
        // "adLoad" -> POST /start/up: the settings of the replacement server are stored
        assertTrue(waitFor { appInfo.dataDictionary.help.startsWith(TestSupport.server.baseUrl) })
        assertTrue(showAd)
        // the splash ad shows, then times over: the first start goes to the guide
        assertTrue(waitFor { splash.isFinishing })
        follow(GuideActivity::class.java)
        // Once the guide has opened, isFirstStart is false, so the second launch skips the guide.
        assertFalse(isFirstStart)
        // a later start goes straight to the main screen
        val again = launcher()
        assertTrue(waitFor { again.isFinishing })
        follow(MainActivity::class.java)
    }

    @Test
    fun theGuideAdvancesOnTapAndItsLastPageOpensMain() {
        // The guide has pages 0 to 3. Each of the first three taps advances one page (it is 0, 1,
        // 2, expecting it+1), and the assert after the loop checks the last page.
        val guide = launch(GuideActivity::class.java)
        val banner = guide.binding.bannerViewPager
        repeat(3) {
            clickPage(banner)
            waitFor { banner.currentItem == it + 1 }
        }
        assertEquals(3, banner.currentItem)
        // No screen has started before the last page is tapped.
        assertNull(nextStarted())
        // Tapping the last page starts MainActivity and finishes the guide.
        clickPage(banner)
        follow(MainActivity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun mainShowsThreeTabsSwitchesOnTapAndSelectsMineByExtra() {
        // The controller is kept so that a new intent can be delivered later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val tabs = main.binding.recyclerView
        // The tab bar fills asynchronously, and three children mean three tabs, matching the three
        // fragments below.
        assertTrue(waitFor { tabs.childCount == 3 })
        assertEquals(listOf(HomeFragment::class.java, IdentifyFragment::class.java, MineFragment::class.java),
            main.fragments.map { it.javaClass })
        tabs.getChildAt(1).performClick()
        assertEquals(1, main.binding.viewPager.currentItem)
        // The "mine" extra selects page 2, the MineFragment position in the fragment list.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("tabName", "mine"))
        assertEquals(2, main.binding.viewPager.currentItem)
    }

    @Test
    fun backGoesToTheHomeScreenAndLogoutClearsTheSession() {
        val main = launch(MainActivity::class.java)
        // Drains the intents started on launch, so the next nextStarted is the one caused by back.
        while (nextStarted() != null) Unit
        isLogin = true
        userId = "42"
        // Back does not finish MainActivity. It starts the home intent (ACTION_MAIN with
        // CATEGORY_HOME), which sends the app to the background.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val home = nextStarted()!!
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
        // The asserts follow the post directly, so the logout handling runs during post: isLogin
        // is cleared and userId is reset to "0".
        EventBus.getDefault().post(MessageEvent("logout"))
        assertFalse(isLogin)
        assertEquals("0", userId)
    }

    @Test
    fun returningToTheForegroundShowsTheSplashAdOnlyWhenAdsAreAllowedForNonMembers() {
        // The starting conditions are mads 1, showAd true and a non-member. Each backAndForth
        // drains intents, cycles the lifecycle and returns the next started class, or null.
        appInfo = Gson().fromJson("{\"dataDictionary\":{\"mads\":1}}", AppInfo::class.java)
        showAd = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun backAndForth(): String? {
            while (nextStarted() != null) Unit
            controller.pause().stop().restart().resume()
            return nextStarted()?.component?.className
        }
        assertEquals(SplashAdActivity::class.java.name, backAndForth())
        // A member gets no splash ad, and with mads 0 a non-member gets none either.
        isMember = true
        assertNull(backAndForth())
        isMember = false
        appInfo = Gson().fromJson("{\"dataDictionary\":{\"mads\":0}}", AppInfo::class.java)
        assertNull(backAndForth())
    }

    /**
     * BannerViewPager wraps a ViewPager2 whose first child is its RecyclerView. The click goes to
     * the current page's item view, and the !! fails if that page is not laid out.
     */
    private fun clickPage(banner: BannerViewPager<*>) {
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().first()
        val list = pager.getChildAt(0) as RecyclerView
        list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
    }
}
