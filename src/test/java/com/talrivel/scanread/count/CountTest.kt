/*
 * Drives the counting screens end to end under Robolectric against the ScanApiServer that
 * TestSupport starts. Home picks a template and a photo, CountActivity shows the photo in a
 * cropper, and ResultActivity shows the server's count, which the tests then restyle, annotate,
 * share, save or hand back to a form. setUp resets static app state and signs in a new member for
 * each test, so server records and use limits belong to one test. The helpers chain home() into
 * countActivity() into result(), and each step waits on the main looper through
 * TestSupport.waitFor. noCrashes then fails any test during which a background thread threw.
 */
package com.talrivel.scanread.count

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color as AColor
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.content.FileProvider
import com.canhub.cropper.BitmapUtils
import com.luck.picture.lib.utils.DoubleUtils
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.common.frame.R as FrameR
import com.common.frame.widget.CommonTipsDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.talrivel.scanread.R
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.follow
import com.talrivel.scanread.TestSupport.idleFor
import com.talrivel.scanread.TestSupport.launch
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.photo
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.constant.isFirstStartCount
import com.talrivel.scanread.constant.isFirstStartMain
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.constant.permissionDenyList
import com.talrivel.scanread.constant.showAd
import com.talrivel.scanread.constant.templateExampleShowList
import com.talrivel.scanread.constant.userInfo
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.DialogManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.home.HomeFragment
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.making.MakingActivity
import com.talrivel.scanread.ui.result.ResultActivity
import com.talrivel.scanread.ui.vip.VipActivity
import com.talrivel.scanread.widget.CameraAlbumSelectDialog
import com.talrivel.scanread.widget.CountTemplateDialog
import com.talrivel.scanread.widget.ExperienceTemplateDialog
import com.talrivel.scanread.widget.MakingDialog
import com.talrivel.scanread.widget.PermissionTipsDialog
import com.talrivel.scanread.widget.ShareCountDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID

/**
 * NATIVE graphics draws real pixels, which pixel(), red() and green() read and which the share
 * card's QR code needs in order to be decoded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountTest {

    /**
     * A getter, so each use reads the application of the sandbox running the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Exceptions on background threads, which the app's crash reporters would end the process with. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /**
     * Runs after every test. A copy of the collected throwables must equal the empty list, and a
     * failure prints the throwables themselves, so a crash on a worker thread fails the test that
     * caused it even when all its assertions passed.
     */
    @After
    fun noCrashes() = assertEquals(emptyList<Throwable>(), uncaught.toList())

    /**
     * Brings static app state to a known start for each test, because these statics outlive a
     * single test. It then signs in through the same NetManager calls the app uses.
     */
    @Before
    fun setUp() {
        // Read before any NetManager call below, so those calls reach this sandbox's server.
        TestSupport.server
        // Each test installs its own handler, which prints and records the throwable instead of
        // ending the process. noCrashes checks that record.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught += e }
        // Granted up front so the album button opens PictureSelector directly. The permission test
        // denies CAMERA itself to reach PermissionTipsDialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // the device's GL texture limit, which the cropper reads through EGL (none under Robolectric); FileProvider's
        // roots cached from the previous test's directories; PictureSelector's double-open guard against a restarted clock
        static(BitmapUtils::class.java, "mMaxTextureSize").setInt(null, 4096)
        (static(FileProvider::class.java, "sCache").get(null) as MutableMap<*, *>).clear()
        // All three fields are static, hence the null receiver. static() makes each field
        // accessible.
        static(DoubleUtils::class.java, "lastClickTime").setLong(null, 0)
        // Off so home opens without the first-start template picker.
        // chooseATemplateAndTryItsExample turns it back on.
        isFirstStartMain = false
        // Off as well, so no first-start path of the count screen runs.
        isFirstStartCount = false
        // what the splash screen loads: the settings (default template, ad switch)
        appInfo = runBlocking { NetManager.getAppInfo() }.data!!
        // The ad switch is copied from the server's dictionary, just as after the splash screen.
        showAd = appInfo.dataDictionary.showad
        // A random suffix signs in a new user each test, so history, saved counts and the used-up
        // state that setUsedUp sets never carry over. runBlocking waits on the test thread, and
        // data!! fails the setup when the answer has no data.
        userInfo = runBlocking { NetManager.wxLogin("count-" + UUID.randomUUID()) }.data!!
        isLogin = true
        // Members count without the rewarded-video dialog. nonMembersWatchARewardedVideoFirst and
        // the example flow clear this.
        isMember = true
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, not inherited ones. The
     * returned Field is made accessible so private statics can be set.
     */
    private fun static(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Launches MainActivity and returns its HomeFragment once the template has arrived from the
     * server.
     */
    private fun home(): HomeFragment {
        val home = launch(MainActivity::class.java).fragments.filterIsInstance<HomeFragment>().first()
        // Waits until tvTemplateTitle shows text, the sign used here that the template request has
        // answered.
        assertTrue(waitFor { home.binding.tvTemplateTitle.text.isNotEmpty() })
        // Clears the click guards so the caller's first tap is not swallowed.
        again()
        return home
    }

    /** Picks [file] in the album that PictureSelector opened. */
    private fun pick(file: File) {
        // nextStarted removes the intent from the queue, so a later call sees only what follows.
        // This proves only that the album was asked for; its activity is never launched.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted()!!.component!!.className)
        // The size matches photo()'s default of 800x600. annotateBeforeCounting covers a 0x0 size.
        val media = LocalMedia.generateLocalMedia(app, file.absolutePath).apply { width = 800; height = 600 }
        // Calls the result listener the app registered in PictureSelector's shared config, as if
        // the user had picked the file, without running the album's UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /**
     * Returns the first child of llCropRoot as a CropImageView, or null when there is no child or
     * it is another kind of view.
     */
    private fun crop(count: CountActivity) = count.binding.llCropRoot.getChildAt(0) as? CropImageView

    /** Home (template [template] of the picker, if given) -> album -> CountActivity with the photo loaded for cropping. */
    private fun countActivity(blobs: Int, template: Int? = null): CountActivity {
        val home = home()
        // template is an adapter position in the picker. For example, 4 is 手动计数, the fifth entry
        // in chooseATemplateAndTryItsExample's list.
        if (template != null) {
            home.binding.tvChangeTemplate.performClick()
            val picker = shown(home, CountTemplateDialog::class.java)
            // template + 1 rows must be laid out before row() can find the view holder at that
            // position.
            assertTrue(laidOut(picker.binding.recyclerView, template + 1))
            row(picker.binding.recyclerView, template).performClick()
        }
        // Marks the current template's example as already shown. Without this, the album tap would
        // show ExperienceTemplateDialog instead of opening PictureSelector.
        templateExampleShowList = mapOf(currentTemplate.tcode to 1)
        home.binding.llAlbum.performClick()
        pick(photo(blobs))
        val count = follow(CountActivity::class.java)
        // The cropper is ready only when llCropRoot holds a view other than the binding's
        // cropImageView and that view has an image rectangle, meaning the photo has loaded into
        // it.
        assertTrue(waitFor { crop(count) !== count.binding.cropImageView && crop(count)?.wholeImageRect != null })
        return count
    }

    /** The ResultActivity that a tap on 开始计数 leads to, once its count has arrived. */
    private fun result(count: CountActivity, expect: String? = null): ResultActivity {
        var intent: Intent? = null
        // The lambda keeps the intent it sees, because nextStarted consumes it and a second call
        // would return null.
        assertTrue(waitFor { nextStarted()?.also { intent = it } != null })
        assertEquals(ResultActivity::class.java.name, intent!!.component!!.className)
        // Launched by hand with the captured intent, since Robolectric does not start activities
        // by itself.
        val result = launch(ResultActivity::class.java, intent!!)
        // Up to 20 seconds, because the count answer and the image load both come from background
        // work that waitFor lets finish.
        assertTrue(waitFor(20) { result.viewModel.countData.value != null && result.binding.ivImg.drawable != null })
        // expect is compared with topBarTextView; for example, "3" for the three discs of
        // countAPhotoPickedFromTheAlbum.
        if (expect != null) assertTrue(waitFor { result.binding.topBarTextView.text.toString() == expect })
        return result
    }

    /** Home -> album -> crop -> 开始计数 (as a member) -> the ResultActivity with its count. */
    private fun counted(blobs: Int, expect: String, template: Int? = null): ResultActivity {
        val count = countActivity(blobs, template)
        // As a member, the tap on tvStartCount goes straight to the count request.
        count.binding.tvStartCount.performClick()
        return result(count, expect)
    }

    /** Lets a second tap through: single-click guards take the wall clock, PictureSelector the looper's. */
    private fun again() {
        // Both waits are needed: sleeping does not advance the looper's clock, and idleFor does
        // not advance System.currentTimeMillis.
        Thread.sleep(1000)
        idleFor(1000)
    }

    private fun <T : DialogFragment> shown(activity: FragmentActivity, type: Class<T>) = shown(activity.supportFragmentManager, type)
    private fun <T : DialogFragment> shown(fragment: Fragment, type: Class<T>) = shown(fragment.childFragmentManager, type)
    /**
     * Searches only the given manager. A dialog shown from an activity lives in its
     * supportFragmentManager, and one shown from a fragment lives in that fragment's
     * childFragmentManager, hence the two overloads above.
     */
    private fun <T : DialogFragment> shown(manager: FragmentManager, type: Class<T>): T {
        // isAdded leaves out instances that are still listed but no longer attached.
        val find = { manager.fragments.filterIsInstance(type).firstOrNull { it.isAdded } }
        assertTrue(waitFor { find() != null })
        // find runs again because waitFor returns only a Boolean.
        return find()!!
    }

    /** The view [id] of the CommonTipsDialog over [activity]. */
    private fun tips(activity: FragmentActivity, id: Int): View =
        shown(activity, CommonTipsDialog::class.java).requireView().findViewById(id)!!

    /**
     * Measures with a zero UNSPECIFIED spec and lays out at a fixed 1080x2000 so that the adapter
     * binds rows. childCount then counts the bound rows, and the check is retried until at least
     * that many are there.
     */
    private fun laidOut(list: RecyclerView, rows: Int) =
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.childCount >= rows }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so call
     * laidOut first; the !! turns a null into a test failure.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Sends a DOWN and an UP at the same point, 50 ms apart, straight to the view, which a click
     * or tap handler takes as one tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Draws the whole view into a new bitmap on every call. The coordinates are truncated to whole
     * pixels.
     */
    private fun pixel(view: View, x: Float, y: Float) = view.drawToBitmap().getPixel(x.toInt(), y.toInt())
    /**
     * Loose ranges that allow for blending with the photo and for antialiasing. Pure red (255,0,0)
     * passes red(). White (255,255,255) fails both checks: its green is too high for red() and its
     * red too high for green().
     */
    private fun red(c: Int) = AColor.red(c) > 180 && AColor.green(c) < 140
    private fun green(c: Int) = AColor.green(c) > 150 && AColor.red(c) < 180 && AColor.blue(c) < 100

    @Test
    fun chooseATemplateAndTryItsExample() {
        // Turned back on so that launching home brings up the picker by itself.
        isFirstStartMain = true
        val home = launch(MainActivity::class.java).fragments.filterIsInstance<HomeFragment>().first()
        // the first start shows the picker once sc/template has answered, the default template in use
        val picker = shown(home, CountTemplateDialog::class.java)
        // The flag is cleared as soon as the picker shows, so the picker appears on the first
        // start only.
        assertFalse(isFirstStartMain)
        val list = picker.binding.recyclerView
        assertTrue(laidOut(list, 5))
        // The server's order gives the positions used elsewhere: 2 is 药片 (tcode yaopian), 3 is 砖块
        // (zhuankuai) and 4 is the manual template.
        assertEquals(listOf("钢管", "木材", "药片", "砖块", "手动计数"), picker.adapter.data.map { it.tname })
        // Row 0 is the template in use, marked by its tvUse label.
        assertEquals("使用中", list.getChildAt(0).findViewById<TextView>(R.id.tvUse)!!.text)
        row(list, 2).performClick()
        assertEquals("yaopian", currentTemplate.tcode)
        // Picking a template updates home's title and content at once, with no wait.
        assertEquals("药片平铺在浅色背景上", home.binding.tvTemplateTitle.text.toString())
        assertEquals("药片计数", home.binding.tvContent.text.toString())
        // a template with an example shows it once instead of the album
        again()
        // The album tap records the example in templateExampleShowList before any album opens.
        home.binding.llAlbum.performClick()
        val example = shown(home, ExperienceTemplateDialog::class.java)
        assertEquals(mapOf("yaopian" to 1), templateExampleShowList)
        // The example image loads in the background, hence the wait of up to 20 seconds.
        assertTrue(waitFor(20) { example.binding.ivImg.drawable != null })
        example.binding.tvTry.performClick()
        val count = follow(CountActivity::class.java)
        // isExperience marks a CountActivity opened from an example rather than from a picked
        // photo.
        assertTrue(count.isExperience)
        // the example counts without the ad gate; another template picked there reaches home ("updateTemplate")
        assertTrue(waitFor(20) { crop(count)?.wholeImageRect != null })
        // llCount opens the picker inside CountActivity. A choice made there must also reach the
        // HomeFragment that is still alive in MainActivity.
        count.binding.llCount.performClick()
        val picker2 = shown(count, CountTemplateDialog::class.java)
        assertTrue(laidOut(picker2.binding.recyclerView, 5))
        row(picker2.binding.recyclerView, 3).performClick()
        assertEquals("砖块", count.binding.tvCountName.text.toString())
        assertEquals("对准砖块侧面拍摄", home.binding.tvTemplateTitle.text.toString())
        // Cleared just before the tap, so a count that goes through with no tips dialog shows that
        // the example path skips the member check.
        isMember = false
        count.binding.tvStartCount.performClick()
        val result = result(count)
        // Only a positive count is checked, because what the example picture contains is up to the
        // server.
        assertTrue(result.viewModel.countData.value!!.count > 0)
        // back home, 砖块's example shows once too, then the album opens
        again()
        home.binding.llAlbum.performClick()
        // Closing the example still marks 砖块 as shown.
        shown(home, ExperienceTemplateDialog::class.java).binding.ivClose.performClick()
        assertEquals(setOf("yaopian", "zhuankuai"), templateExampleShowList.keys)
        again()
        home.binding.llAlbum.performClick()
        // With both examples seen, the album opens at last.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun countAPhotoPickedFromTheAlbum() {
        // photo(3) has three discs, so the count text is 3.
        val result = counted(3, "3")
        // The unit label shown beside the count.
        assertEquals("根", result.binding.topBarLabelView.text.toString())
        // the boxes come in image pixels and are drawn scaled to the view
        val boxes = result.binding.ivImg.countList!!
        // One box per disc found.
        assertEquals(3, boxes.size)
        val cropped = result.intent.getIntExtra("imageWidth", 0)
        // Expected x of box 1. photo(3) draws disc i at 120 + 180·i, so disc 1 starts at 300. The
        // crop keeps a centred width of cropped, taking (800 − cropped)/2 off the left, and the
        // view scales by width/cropped. With cropped = 640 that gives 300 − 80 = 220 image px,
        // times width/640, with 3 px of slack.
        assertEquals((300 - (800 - cropped) / 2) * result.binding.ivImg.width / cropped.toFloat(), boxes[1].x, 3f)
        // A point 35% of the way down box 0, which the default green mark covers.
        assertTrue(green(pixel(result.binding.ivImg, boxes[0].x + boxes[0].width / 2, boxes[0].y + boxes[0].height * 0.35f)))
    }

    @Test
    fun nonMembersWatchARewardedVideoFirst() {
        // As a non-member, the tap on 开始计数 first shows a CommonTipsDialog.
        isMember = false
        val count = countActivity(2)
        count.binding.tvStartCount.performClick()
        // 不看视频 leads to the member page
        tips(count, FrameR.id.btn_left).performClick()
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        // Needed before a second tap on the same button.
        again()
        count.binding.tvStartCount.performClick()
        // Taking the right button instead lets the count go through.
        tips(count, FrameR.id.btn_right).performClick()
        // photo(2) gives a count of 2.
        result(count, "2")
        // once the free uses are spent the count answers -3: its message, the member page, and the screen closes
        TestSupport.server.setUsedUp(userInfo.userId)
        again()
        // The video is accepted again; this time the refusal comes only from the server's answer.
        count.binding.tvStartCount.performClick()
        tips(count, FrameR.id.btn_right).performClick()
        var intent: Intent? = null
        assertTrue(waitFor { nextStarted()?.also { intent = it } != null })
        // ResultActivity still starts, then closes itself on the refusal, opening VipActivity and
        // showing the server's message as a toast.
        val refused = launch(ResultActivity::class.java, intent!!)
        assertTrue(waitFor(20) { refused.isFinishing })
        assertEquals(VipActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("您的使用受限制，解锁获取无限权限！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCountOfZeroClosesWithItsToast() {
        // photo(0) has no discs, so the server counts 0.
        val result = counted(0, "0")
        assertEquals("未能识别，请确认计数模板和图中是否包含计数对象", ShadowToast.getTextOfLatestToast())
        // The toast shows at once, but the screen stays open until the looper's clock moves.
        assertFalse(result.isFinishing)
        // 3000 ms of looper time runs the delayed close.
        idleFor(3000)
        assertTrue(result.isFinishing)
    }

    @Test
    fun theManualTemplateCountsTaps() {
        // Position 4 is the manual template. The server counts nothing, so the photo's two discs
        // give 0, and the screen stays open, unlike in aCountOfZeroClosesWithItsToast.
        val result = counted(2, "0", template = 4)
        assertFalse(result.isFinishing)
        // the first manual count explains itself once
        tips(result, FrameR.id.btn_right).performClick()
        val view = result.binding.ivImg
        // Taps use view coordinates. A tap on empty space adds a mark and a tap on an existing
        // mark removes it, as the counts of 2 and then 1 show.
        tap(view, 50f, 60f)
        tap(view, 150f, 60f)
        assertEquals("2", result.binding.topBarTextView.text.toString())
        tap(view, 50f, 60f)
        assertEquals("1", result.binding.topBarTextView.text.toString())
        // countList holds the marks left after the taps.
        assertEquals(1, view.countList!!.size)
    }

    @Test
    fun styleTheResult() {
        val result = counted(3, "3")
        val b = result.binding
        // Box 0 is measured in view pixels, the same space as pixel() reads.
        val box = b.ivImg.countList!![0]
        val cx = box.x + box.width / 2
        val cy = box.y + box.height / 2
        // The mark's radius as a share of half the box is 0.2 + scale·0.008. With scale at its
        // default of 30 (llRestoration sets seekScale back to 30) that gives 0.44, so a 100 px box
        // has r = 22 px.
        val r = box.width / 2 * (0.2f + 30 * 0.008f)
        // A point 0.8r right and 0.8r down lies √(0.8²+0.8²) ≈ 1.13r from the centre. That is
        // outside a circle of radius r but inside a square of half-side r, so it tells round marks
        // from square ones.
        val corner = { pixel(b.ivImg, cx + 0.8f * r, cy + 0.8f * r) }
        // The default marks are round, so the corner is not green.
        assertFalse(green(corner()))
        // btnAdjust followed by btnStyle brings up styleView.
        b.btnAdjust.performClick()
        b.btnStyle.performClick()
        assertTrue(waitFor { b.styleView.visibility == View.VISIBLE })
        val style = b.styleView.binding
        // style 2: solid squares, which fill the corner of each mark
        assertTrue(laidOut(style.rvStyle, 6))
        row(style.rvStyle, 1).performClick()
        // Blue above 150 at the corner: the square mark of that style covers it.
        assertTrue(AColor.blue(corner()) > 150)
        // higher tab: a colour; the shape toggle reports the state after its tap: round, then square again
        style.tvHigher.performClick()
        assertEquals(View.VISIBLE, style.clHigher.visibility)
        assertTrue(laidOut(style.rvColor, 12))
        // Colour position 1 turns the marks red, and they stay square.
        row(style.rvColor, 1).performClick()
        assertTrue(red(corner()))
        // isSelected is true while the marks are square, as the red corner shows; each tap flips
        // it.
        assertTrue(style.llRect.isSelected)
        style.llRect.performClick()
        assertFalse(style.llRect.isSelected)
        // The marks are round now, so the corner falls outside the circle.
        assertFalse(red(corner()))
        style.llRect.performClick()
        assertTrue(red(corner()))
        // alpha and size
        style.ivMinusStyleAlpha.performClick()
        // One tap of ivMinusStyleAlpha gives 55. ivAddScale moves seekScale from its default of 30
        // to 40, a step of 10.
        assertEquals(55, style.seekBarStyleAlpha.progress)
        style.ivAddScale.performClick()
        assertEquals(40, style.seekScale.progress)
        style.ivMinusMaskingAlpha.performClick()
        // The masking alpha darkens the photo's white margin: red at (5,5) drops below 240.
        assertTrue(AColor.red(pixel(b.ivImg, 5f, 5f)) < 240)
        // reset: round green marks over the full image
        style.llRestoration.performClick()
        assertEquals(30, style.seekScale.progress)
        // The corner is neither green nor red, so the marks are round again.
        assertFalse(green(corner()) || red(corner()))
        // A point 0.8r straight up is inside the circle, so it shows the green mark.
        assertTrue(green(pixel(b.ivImg, cx, cy - 0.8f * r)))
        // The margin is white again, with red above 240.
        assertTrue(AColor.red(pixel(b.ivImg, 5f, 5f)) > 240)
    }

    @Test
    fun annotateBeforeCounting() {
        // One disc is enough, since only the annotation is checked here.
        val count = countActivity(1)
        count.binding.llMaskingPen.performClick()
        val making = follow(MakingActivity::class.java)
        val pen = making.binding.ivImg
        // The pen draws on ivImg, which can be used only after its picture has loaded.
        assertTrue(waitFor(20) { pen.drawable != null })
        // Draws a horizontal stroke at height down, from x = 20 to x = 200, with one move at 120
        // and each event 10 ms apart. x = 100 lies on the segment, so pixel(pen, 100, down) is
        // where the stroke shows.
        val line = { down: Float ->
            val t = SystemClock.uptimeMillis()
            pen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, down, 0))
            pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120f, down, 0))
            pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200f, down, 0))
        }
        line(30f)
        // The pen draws in red.
        assertTrue(red(pixel(pen, 100f, 30f)))
        // Undo takes the stroke away, and recover puts it back.
        making.binding.ivUndo.performClick()
        assertFalse(red(pixel(pen, 100f, 30f)))
        making.binding.ivRecover.performClick()
        assertTrue(red(pixel(pen, 100f, 30f)))
        // the eraser takes strokes away, not the photo
        making.binding.ivErasure.performClick()
        // Drawn over the same line with the eraser, the red stroke is gone.
        line(30f)
        assertFalse(red(pixel(pen, 100f, 30f)))
        making.binding.selectedImage.performClick()
        // After selectedImage and ivReset, a new stroke draws red again.
        making.binding.ivReset.performClick()
        line(60f)
        assertTrue(red(pixel(pen, 100f, 60f)))
        making.binding.ivFinish.performClick()
        // ivFinish closes the pen screen and hands its picture back to CountActivity.
        assertTrue(making.isFinishing)
        // CountActivity now crops the annotated picture ("makingBitmap"), which has the view's size
        assertEquals(pen.width, crop(count)!!.wholeImageRect!!.width())
        // a picture that the album gives no size for (0 by 0) keeps the view's size
        val unsized = LocalMedia.generateLocalMedia(app, photo(1).absolutePath).apply { width = 0; height = 0 }
        // Launched directly with the media as its data extra. The check passes once the view has a
        // drawable, despite the 0x0 size.
        val blank = launch(MakingActivity::class.java, Intent(app, MakingActivity::class.java).putExtra("data", unsized))
        assertTrue(waitFor(20) { blank.binding.ivImg.drawable != null })
    }

    @Test
    @Config(qualifiers = "xxhdpi") // a QR code of 52 dp that a reader can take
    fun saveAndShareTheCount() {
        val result = counted(3, "3")
        val b = result.binding
        // btnRemark opens llSheet, whose name and remark fields update the preview and the length
        // counter as the user types.
        b.btnRemark.performClick()
        b.etCategoryName.setText("一号仓钢管")
        b.etRemark.setText("月底")
        assertEquals(View.VISIBLE, b.llSheet.visibility)
        assertEquals("一号仓钢管", b.tvCategoryPreview.text.toString())
        // 月底 is two characters against a limit of 200.
        assertEquals("2/200", b.tvRemarkLength.text.toString())
        b.btnCloseRemark.performClick()
        // share: the card with a QR code of the count's page
        b.btnShare.performClick()
        val share = shown(result, ShareCountDialog::class.java)
        val s = share.binding
        // The card joins the count and the unit: 3 and 根.
        assertEquals("3根", s.tvCount.text.toString())
        assertEquals("一号仓钢管", s.tvName.text.toString())
        val codeUrl = result.viewModel.countData.value!!.codeUrl
        // Waits until the QR bitmap is as wide as its view, meaning it was generated at the
        // laid-out size.
        assertTrue(waitFor { (s.ivLogo.drawable as? BitmapDrawable)?.bitmap?.width == s.ivLogo.width })
        val qr = (s.ivLogo.drawable as BitmapDrawable).bitmap
        // ZXing reads ARGB ints copied from the bitmap. TRY_HARDER asks it for its slower, more
        // thorough search, and the decoded text must equal the count's codeUrl.
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val hints = mapOf(com.google.zxing.DecodeHintType.TRY_HARDER to true)
        assertEquals(codeUrl, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px))), hints).text)
        // Cleared so that only this test's two shares are compared.
        ShareAction.shared.clear()
        s.llWechat.performClick()
        s.llFriendCircle.performClick()
        assertEquals(listOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE), ShareAction.shared.map { it.platform })
        // The WEIXIN share sends the card as a Bitmap image.
        assertTrue((ShareAction.shared[0].media as UMImage).source is Bitmap)
        s.llSavePhoto.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Saving writes a PNG under the external Pictures directory.
        assertTrue(File(Environment.getExternalStorageDirectory(), "Pictures").listFiles()!!.any { it.name.endsWith(".png") })
        s.llCopy.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts codeUrl on the clipboard.
        assertEquals(codeUrl, clip.primaryClip!!.getItemAt(0).text.toString())
        s.ivDown.performClick()
        // save: the snapshot with its name and remark goes to sc/count, and home opens
        b.llSave.performClick()
        // The save answers in the background, and the toast marks that answer.
        assertTrue(waitFor(20) { ShadowToast.getTextOfLatestToast() == "已存入到历史记录" })
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // The user is new to this test, so page 1 of the history holds just this record.
        val saved = runBlocking { NetManager.getCountHistory(1)() }.data!!.listcount.first()
        assertEquals("一号仓钢管" to 3, saved.articleName to saved.counts)
    }

    @Test
    fun formModeCountsGoBackWith回传() {
        // as MakeFormActivity starts it for a form with one count
        val media = LocalMedia.generateLocalMedia(app, photo(2).absolutePath).apply { width = 800; height = 600 }
        // Built by hand with the extras MakeFormActivity sends: the media, makeForm, and the
        // number of counts the form holds so far.
        val controller = Robolectric.buildActivity(CountActivity::class.java, Intent(app, CountActivity::class.java)
            .putExtra("localMedia", media).putExtra("makeForm", true).putExtra("formNum", 1)).setup()
        val count = controller.get()
        // clReturnForm shows in form mode.
        assertEquals(View.VISIBLE, count.binding.clReturnForm.visibility)
        assertTrue(waitFor { crop(count)?.wholeImageRect != null })
        count.binding.tvStartCount.performClick()
        val result = result(count, "2")
        // formNum passes on to ResultActivity unchanged.
        assertEquals(1, result.intent.getIntExtra("formNum", -1))
        assertEquals("单个保存", result.binding.tvSave.text.toString())
        // In form mode, btnSaveForm finishes ResultActivity with the count as its result.
        result.binding.btnSaveForm.performClick()
        assertTrue(waitFor(20) { result.isFinishing })
        val back = shadowOf(result).resultIntent
        assertEquals(2, back.getParcelableExtra<CountData>("countData")!!.count)
        // Robolectric does not pass results between activities, so this result is delivered to
        // CountActivity by hand.
        shadowOf(count).receiveResult(result.intent, Activity.RESULT_OK, back)
        // A pause and a resume before tvFormNum is read, as coming back from ResultActivity would
        // bring.
        controller.pause().resume()
        assertEquals("1", count.binding.tvFormNum.text.toString())
        count.binding.clReturnForm.performClick()
        assertTrue(count.isFinishing)
        // clReturnForm finishes the screen with countList, the counts gathered on it, for
        // MakeFormActivity.
        val list = shadowOf(count).resultIntent.getParcelableArrayListExtra<CountData>("countList")!!
        assertEquals(listOf(2), list.map { it.count })
    }

    @Test
    fun permissionsAreAskedWithTheirReasonAndDenialsCounted() {
        // With CAMERA denied, the album button first explains why in a PermissionTipsDialog.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val home = home()
        val main = home.requireActivity()
        // Each round passes the click guards, taps the album, runs what was posted, and then finds
        // the tips dialog on the activity.
        val tipsDialog = {
            again()
            home.binding.llAlbum.performClick()
            idleFor(0)
            shown(main, PermissionTipsDialog::class.java)
        }
        // Two denials in a row, each answered through the activity's own dispatch path.
        repeat(2) {
            val tip = tipsDialog()
            assertTrue(tip.binding.tvContent.text.contains("计数"))
            tip.binding.confirmButton.performClick()
            // Only CAMERA is requested, since READ_MEDIA_IMAGES is already granted in setUp.
            val asked = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
            // the system's answer, as the platform delivers it
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
            // Invoked by reflection with isAccessible, passing the request code of the last
            // request and the intent built above.
            Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.javaPrimitiveType, Intent::class.java)
                .apply { isAccessible = true }.invoke(main, asked.requestCode, answer)
            assertEquals("权限被拒绝，无法使用该功能", ShadowToast.getTextOfLatestToast())
        }
        // permissionDenyList counts denials per permission: 2 after two rounds.
        assertEquals(2, permissionDenyList[Manifest.permission.CAMERA])
        // denied twice: the system asks no more, so the dialog leads to the app's settings
        tipsDialog().binding.confirmButton.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)
    }

    @Test
    fun theDialogsAnswerTheirButtons() {
        val main = launch(MainActivity::class.java)
        val picked = mutableListOf<String>()
        // The listener receives the chosen label, here 相册 for tvAlbum.
        CameraAlbumSelectDialog().apply { listener = { picked += it } }.show(main)
        val select = shown(main, CameraAlbumSelectDialog::class.java)
        assertEquals("拍照", select.binding.tvCamera.text.toString())
        select.binding.tvAlbum.performClick()
        assertEquals(listOf("相册"), picked)
        MakingDialog().show(main)
        // MakingDialog only needs to show its view.
        assertNotNull(shown(main, MakingDialog::class.java).view)
        var confirmed = 0
        // exitForm and makeForm each show a CommonTipsDialog and run the block on confirm. The
        // left button on exitForm does not run it, and the right button on makeForm does, so
        // confirmed ends at 1.
        DialogManager.exitForm { confirmed++ }
        assertTrue((tips(main, FrameR.id.tv_title) as TextView).text.contains("退出表单模式"))
        tips(main, FrameR.id.btn_left).performClick()
        // Runs what the dismissal posted before the next dialog is shown.
        idleFor(0)
        DialogManager.makeForm { confirmed++ }
        tips(main, FrameR.id.btn_right).performClick()
        assertEquals(1, confirmed)
        DialogManager.showOpenVipDialog(main)
        // The member dialog has no left button.
        assertEquals(View.GONE, tips(main, FrameR.id.btn_left).visibility)
        // sharing the app with friends (the 我的 tab) goes through the Umeng share stand-in
        ShareAction.shared.clear()
        DialogManager.shareToFriend()
        val web = ShareAction.shared.single().media as UMWeb
        // The invite link ends with the signed-in user's inviteCode.
        assertTrue(web.url.endsWith("inviteCode=" + userInfo.inviteCode))
    }
}
