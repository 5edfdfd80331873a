/*
 * Tests form mode and the history screens under Robolectric against the server that TestSupport
 * starts. Counts are made straight through NetManager, with count() followed by saveCount() as
 * ResultActivity does. The screens then build a form from those counts; page, filter, select and
 * delete history; show count and form details; and keep LastInputActivity's recent inputs. Each
 * test first signs in as a new user, so the server's lists hold only that test's records.
 * Activities are started from the intents the app queued, and their results are handed back by
 * hand with receiveResult, since Robolectric passes none between activities.
 */
package com.talrivel.scanread.forms

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.R as FrameR
import com.common.frame.widget.CommonTipsDialog
import com.luck.picture.lib.entity.LocalMedia
import com.talrivel.scanread.R
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.follow
import com.talrivel.scanread.TestSupport.launch
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.bean.FormDetailData
import com.talrivel.scanread.bean.FormHistoryBean
import com.talrivel.scanread.bean.HistoryDateBean
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.companyNameLastInputList
import com.talrivel.scanread.constant.formNameLastInputList
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.userInfo
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.count.detail.CountDetailActivity
import com.talrivel.scanread.ui.feedback.FeedbackActivity
import com.talrivel.scanread.ui.form.FormHomeActivity
import com.talrivel.scanread.ui.form.LastInputActivity
import com.talrivel.scanread.ui.form.detatil.FormDetailActivity
import com.talrivel.scanread.ui.form.make.MakeFormActivity
import com.talrivel.scanread.ui.history.CountRecordFragment
import com.talrivel.scanread.ui.history.FormRecordFragment
import com.talrivel.scanread.ui.history.HistoryRecordActivity
import com.talrivel.scanread.ui.home.HomeFragment
import com.talrivel.scanread.ui.main.MainActivity
import com.talrivel.scanread.ui.mine.MineFragment
import com.talrivel.scanread.widget.CameraAlbumSelectDialog
import com.talrivel.scanread.widget.ShareCountDialog
import com.talrivel.scanread.widget.ShareFormDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.UUID

/**
 * No NATIVE graphics mode here, because these tests check views and data, not pixels.
 */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    /**
     * A getter, so each use reads the current sandbox's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Each test signs in as a new user, so the server's records are its own. */
    @Before
    fun signIn() {
        // Points NetManager at this sandbox's server before the login below.
        TestSupport.server
        // A random suffix makes a new user per test, so history lists and form records start
        // empty.
        userInfo = runBlocking { NetManager.wxLogin("forms-" + UUID.randomUUID()) }.data!!
        isLogin = true
    }

    /** A small photo of [blobs] dark dots on white. */
    private fun photo(blobs: Int) = TestSupport.photo(blobs, 160, 60, 16)

    /** A count counted (sc/img) and saved (sc/count) as ResultActivity does; its CountData is what joins a form. */
    private fun count(tcode: String, blobs: Int = 3, name: String = ""): CountData = runBlocking {
        // A 160x60 photo with 16 px dots: dot i sits at x = 16 + 24·i, y = 22, so three dots end
        // at x = 80.
        val file = photo(blobs)
        // The count's reqId identifies it in saveCount and, later, in saveForm's list.
        val data = NetManager.count(file, tcode, null).data!!
        // The name is saved with the record, and CountDetailActivity shows it later.
        NetManager.saveCount(file, data.reqId, name, "", null)
        data.apply { imgPath = file.absolutePath }
    }

    /**
     * setup() creates, starts, resumes and shows the activity. The controller is returned so the
     * test can pause, stop and destroy the activity after reading its result.
     */
    private fun <T : Activity> start(intent: Intent, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /**
     * Like CountTest's laidOut, but 4000 px tall so that longer lists bind enough rows.
     */
    private fun rows(list: RecyclerView, count: Int): Boolean =
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 4000); list.childCount >= count }

    /**
     * getViewByPosition finds a child of a bound row only, so lay the list out first; !! fails
     * otherwise.
     */
    private fun click(adapter: BaseQuickAdapter<*, *>, position: Int, id: Int) =
        adapter.getViewByPosition(position, id)!!.performClick()

    @Test
    fun makeAFormFromHomeWithCountsAndLastInputs() {
        // One remembered form name, which the name input later offers as its first row.
        formNameLastInputList = listOf("月底盘点")
        // The counts for the form: 钢管 with 3 and 2, and 木材 with 4.
        val counts = listOf(count("gangguan", 3), count("gangguan", 2), count("mucai", 4))
        val main = launch(MainActivity::class.java)
        main.fragments.filterIsInstance<HomeFragment>().first().binding.tvFormMode.performClick()
        val form = follow(MakeFormActivity::class.java)
        // the add row asks for the camera or the album; the picked photo is counted in form mode
        assertTrue(rows(form.binding.rvRecord, 1))
        // Row 0 of the empty form asks for the photo source through CameraAlbumSelectDialog.
        form.binding.rvRecord.getChildAt(0).performClick()
        assertTrue(waitFor { TestSupport.dialog(form, CameraAlbumSelectDialog::class.java) != null })
        // startCount is called with a photo directly instead of going through the album.
        form.startCount(LocalMedia.generateLocalMedia(form, photo(1).absolutePath))
        val counting = nextStarted()!!
        assertEquals(CountActivity::class.java.name, counting.component!!.className)
        assertTrue(counting.getBooleanExtra("makeForm", false))
        // formNum is the number of counts the form already holds, 0 before any.
        assertEquals(0, counting.getIntExtra("formNum", -1))
        // CountActivity hands its counts over ("回传")
        shadowOf(form).receiveResult(counting, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("countList", arrayListOf(counts[0], counts[1])))
        // a count may also come through the form-mode camera (countData), which then returns to the form
        val camera = start(Intent(app, FormHomeActivity::class.java).putExtra("countData", counts[2]).putExtra("formNum", 3),
            FormHomeActivity::class.java)
        // FormHomeActivity shows the formNum it was given.
        assertEquals("3", camera.get().binding.tvFormNum.text.toString())
        camera.get().binding.clReturnForm.performClick()
        // After clReturnForm and the camera screen's teardown, the form holds all three counts.
        assertEquals(MakeFormActivity::class.java.name, nextStarted()!!.component!!.className)
        camera.pause().stop().destroy()
        // countAdapter has four entries for three counts. Categories sum per template: 钢管 3 + 2 =
        // 5, 木材 4.
        assertEquals(4, form.countAdapter.data.size)
        assertEquals(listOf("钢管" to 5, "木材" to 4), form.categoryAdapter.data.map { it.tName to it.count })
        // a count's delete button takes it out of the form
        assertTrue(rows(form.binding.rvRecord, 4))
        // Position 3 is the wood count, the last one added, so deleting it drops 木材 from the
        // categories.
        click(form.countAdapter, 3, R.id.ivDelete)
        assertEquals(listOf("钢管" to 5), form.categoryAdapter.data.map { it.tName to it.count })

        // form name from the last inputs, company name typed anew
        form.binding.tvFormName.performClick()
        val askName = nextStarted()!!
        // inputType tells LastInputActivity which list to show and which extra to return.
        assertEquals("formName", askName.getStringExtra("inputType"))
        val nameInput = start(askName, LastInputActivity::class.java)
        assertTrue(rows(nameInput.get().binding.recyclerView, 1))
        // Row 0 is the remembered 月底盘点, and tvSure returns it as the result.
        nameInput.get().binding.recyclerView.getChildAt(0).performClick()
        nameInput.get().binding.tvSure.performClick()
        // The result is handed back by hand, then the input screen is torn down.
        shadowOf(form).receiveResult(askName, Activity.RESULT_OK, shadowOf(nameInput.get()).resultIntent)
        nameInput.pause().stop().destroy()
        form.binding.tvCompanyName.performClick()
        val askCompany = nextStarted()!!
        val companyInput = start(askCompany, LastInputActivity::class.java)
        companyInput.get().binding.etSearch.setText("星河物流")
        companyInput.get().binding.tvSure.performClick()
        shadowOf(form).receiveResult(askCompany, Activity.RESULT_OK, shadowOf(companyInput.get()).resultIntent)
        companyInput.pause().stop().destroy()
        assertEquals("月底盘点", form.binding.tvFormName.text.toString())
        assertEquals("星河物流", form.binding.tvCompanyName.text.toString())
        // Typing and confirming adds the value to companyNameLastInputList.
        assertEquals(listOf("星河物流"), companyNameLastInputList)

        form.binding.etRemark.setText("两批钢管")
        // rightButton asks for confirmation in a CommonTipsDialog before saving.
        form.rightButton.performClick()
        assertTrue(waitFor { TestSupport.dialog(form, CommonTipsDialog::class.java) != null })
        val confirm = TestSupport.dialog(form, CommonTipsDialog::class.java)!!
        confirm.requireView().findViewById<View>(FrameR.id.btn_right)!!.performClick()
        // The form screen closes once the save has answered.
        assertTrue(waitFor { form.isFinishing })
        val saved = runBlocking { NetManager.getFormHistory(1)() }.data!!.listform.single()
        // category lists the form's templates; only 钢管 is left after the delete.
        assertEquals(listOf("月底盘点", "星河物流", "钢管"), listOf(saved.formName, saved.coName, saved.category))
        val detail = runBlocking { NetManager.formDetail(saved.id)() }.data!!.formdetail
        // content maps each template name to its total as a string, so 3 + 2 gives "5".
        assertEquals(mapOf("钢管" to "5"), detail.content)
        assertEquals("两批钢管", detail.formMark)
    }

    /**
     * Item 0 of MineFragment's list opens HistoryRecordActivity.
     */
    private fun openHistory(): HistoryRecordActivity {
        val main = launch(MainActivity::class.java)
        val mine = main.fragments.filterIsInstance<MineFragment>().first()
        mine.adapter.getOnItemClickListener()!!.onItemClick(mine.adapter, main.window.decorView, 0)
        return follow(HistoryRecordActivity::class.java)
    }

    @Test
    fun historyListsCountsByTemplateWithDayHeadersAndPagesThenSelectsAndDeletes() {
        // Twelve counts made today (eleven 钢管 and one 木材), plus a form holding the wood count.
        repeat(11) { count("gangguan") }
        val wood = count("mucai")
        runBlocking { NetManager.saveForm(listOf(wood.reqId), "木材表", "林场", "")() }
        val history = openHistory()
        val counts = history.fragmentList[0] as CountRecordFragment
        // Page 1 is a day header plus 10 records, 11 entries in all. More than one tab means the
        // templates have been listed.
        assertTrue(waitFor { counts.adapter.data.size == 11 && counts.tabAdapter.data.size > 1 })
        assertTrue(counts.adapter.loadMoreModule.isEnableLoadMore)
        // the second page's rows are of the same day: they join the first page's header
        counts.adapter.loadMoreModule.loadMoreToLoading()
        // Page 2 brings the last two records: 13 entries, the header plus 12.
        assertTrue(waitFor { counts.adapter.data.size == 13 })
        val header = counts.adapter.data[0] as HistoryDateBean
        // Records from the same day are added to the existing header's countList rather than
        // getting a new header, and each row's titleIndex points at header 0.
        assertEquals(12, header.countList!!.size)
        assertTrue(counts.adapter.data.drop(1).all { (it as CountHistoryBean).titleIndex == 0 })
        // All 12 records are loaded, so paging turns off.
        assertFalse(counts.adapter.loadMoreModule.isEnableLoadMore)

        // a template tab lists its own counts; back on 全部, paging is on again
        val woodTab = counts.tabAdapter.data.indexOfFirst { it.tcode == "mucai" }
        // Clicking the 木材 tab reloads the list with its header and one record.
        counts.tabAdapter.getOnItemClickListener()!!.onItemClick(counts.tabAdapter, history.window.decorView, woodTab)
        assertTrue(waitFor { counts.adapter.data.size == 2 })
        assertEquals("木材", (counts.adapter.data[1] as CountHistoryBean).tname)
        counts.tabAdapter.getOnItemClickListener()!!.onItemClick(counts.tabAdapter, history.window.decorView, 0)
        // Back on tab 0, the list reloads page 1 only: 11 entries.
        assertTrue(waitFor { counts.adapter.data.size == 11 })
        assertTrue(counts.adapter.loadMoreModule.isEnableLoadMore)

        // select: one record, then its whole day, and delete them (sc/delete); the list, laid out,
        // has asked for page 2 meanwhile, and the delete's reload keeps that answer out
        history.binding.tvSelect.performClick()
        // tvSelect shows the bottom bar with the selection count.
        assertEquals(View.VISIBLE, history.binding.clBottom.visibility)
        assertTrue(rows(counts.binding.rvRecord, 3))
        // Position 1 is a record, so one is selected. Position 0 is the day header, which selects
        // the day's loaded records, 10 of them.
        click(counts.adapter, 1, R.id.ivSelect)
        assertEquals("共1个", history.binding.tvSelectNum.text.toString())
        click(counts.adapter, 0, R.id.ivSelect)
        assertEquals("共10个", history.binding.tvSelectNum.text.toString())
        // one record of the day taken out: its day no longer shows as all selected; then back in
        click(counts.adapter, 1, R.id.ivSelect)
        // The list is laid out again so that the header's view shows the change.
        assertTrue(rows(counts.binding.rvRecord, 3))
        assertFalse(counts.adapter.getViewByPosition(0, R.id.ivSelect)!!.isSelected)
        click(counts.adapter, 1, R.id.ivSelect)
        assertEquals("共10个", history.binding.tvSelectNum.text.toString())
        // Deleting the 10 leaves 2 of the 12 records plus their header, 3 entries; a late page-2
        // answer would make it more.
        history.binding.ivDelete.performClick()
        assertTrue(waitFor { counts.adapter.data.size == 3 })

        // the form records tab
        history.binding.viewPager.currentItem = 1
        // Page 1 of the form tab: a header and the one 木材表 form.
        val forms = history.fragmentList[1] as FormRecordFragment
        // Waits for the fragment to be resumed as well as filled.
        assertTrue(waitFor { forms.isResumed && forms.adapter.data.size == 2 })
        assertEquals("木材表", (forms.adapter.data[1] as FormHistoryBean).formName)
    }

    @Test
    fun countDetailDrawsDownloadsSharesAndDeletes() {
        // One record named 钢管A, counted from 3 dots.
        count("gangguan", 3, name = "钢管A")
        val history = openHistory()
        val counts = history.fragmentList[0] as CountRecordFragment
        // The header is at 0 and the record at 1.
        assertTrue(waitFor { counts.adapter.data.size == 2 } && rows(counts.binding.rvRecord, 2))
        // Clicks the view two parents above the record's image, which opens the detail.
        counts.adapter.getViewByPosition(1, R.id.ivImg)!!.let { (it.parent.parent as View).performClick() }
        val detail = follow(CountDetailActivity::class.java)
        // tvNumber joins the count and the unit: 3 and 根.
        assertTrue(waitFor { detail.binding.tvNumber.text.toString() == "3根" })
        assertEquals("钢管A", detail.binding.tvSheet.text.toString())
        assertEquals(View.GONE, detail.binding.llOff.visibility)
        // the saved photo carries the drawn boxes; it is loaded at its fitted size
        assertTrue(waitFor { detail.binding.ivImg.drawable != null })
        // ivDownload writes a non-empty PNG under external Pictures.
        detail.binding.ivDownload.performClick()
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures")
        assertTrue(pictures.listFiles().orEmpty().any { it.name.endsWith(".png") && it.length() > 0 })
        detail.binding.llShare.performClick()
        assertTrue(waitFor { TestSupport.dialog(detail, ShareCountDialog::class.java) != null })
        // ivDelete deletes the record on the server and closes the detail, after which the history
        // is empty.
        detail.binding.ivDelete.performClick()
        assertTrue(waitFor { detail.isFinishing })
        assertTrue(runBlocking { NetManager.getCountHistory(1)() }.data!!.listcount.isEmpty())
    }

    @Test
    fun formDetailShowsCategoriesAndImagesSharesAndDeletes() {
        // A form of two counts (钢管 3 and 木材 2) with no company name and the remark 月末.
        val steel = count("gangguan", 3, name = "钢管")
        val wood = count("mucai", 2)
        runBlocking { NetManager.saveForm(listOf(steel.reqId, wood.reqId), "盘点表", "", "月末")() }
        // appInfo is read again from the server before the screens open.
        appInfo = runBlocking { NetManager.getAppInfo() }.data!!
        val history = openHistory()
        history.binding.viewPager.currentItem = 1
        val forms = history.fragmentList[1] as FormRecordFragment
        // The header is at 0 and the form at 1.
        assertTrue(waitFor { forms.isResumed && forms.adapter.data.size == 2 } && rows(forms.binding.recyclerView, 2))
        click(forms.adapter, 1, R.id.clFormRoot)
        val detail = follow(FormDetailActivity::class.java)
        assertTrue(waitFor { detail.formDetailAdapter.data.size == 2 })
        // An empty company name shows as 无.
        assertEquals("无", detail.binding.coNameText.text.toString())
        assertEquals("月末", detail.binding.formMarkText.text.toString())
        assertEquals(setOf("钢管" to 3, "木材" to 2), detail.categoryAdapter.data.map { it.tName to it.count }.toSet())

        // the menu (分享表单 / 删除表单 / 意见反馈)
        fun menu(id: Int) {
            // Waits 1100 ms of wall clock to get past the click guard on the menu button between
            // openings.
            Thread.sleep(1100)
            detail.rightView.performClick()
            // The menu is a PopupWindow, and each call waits until the latest one contains the
            // item before clicking it.
            assertTrue(waitFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(id) != null })
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        }
        menu(R.id.llFeedback)
        assertEquals(FeedbackActivity::class.java.name, nextStarted()!!.component!!.className)
        // share: a QR code of the link with its sign, save as PNG, copy the link
        menu(R.id.llShare)
        assertTrue(waitFor { TestSupport.dialog(detail, ShareFormDialog::class.java) != null })
        val share = TestSupport.dialog(detail, ShareFormDialog::class.java)!!
        // Waits for the QR code to be generated.
        assertTrue(waitFor { share.binding.ivLogo.drawable is BitmapDrawable })
        share.binding.copyButton.performClick()
        val link = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied link is the server's share page with a sign parameter. The length check only
        // bounds it from below, because the sign's value comes from the server.
        assertTrue(link, link.startsWith("${TestSupport.server.baseUrl}/page/share?sign=") && link.length > 60)
        share.binding.saveButton.performClick()
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures")
        // saveButton writes a non-empty PNG under external Pictures.
        assertTrue(pictures.listFiles().orEmpty().any { it.name.endsWith(".png") && it.length() > 0 })
        share.binding.closeButton.performClick()
        // delete (sc/delete) closes the detail
        menu(R.id.llDelete)
        assertTrue(waitFor { detail.isFinishing })
        // After the delete, the user's form history is empty.
        assertTrue(runBlocking { NetManager.getFormHistory(1)() }.data!!.listform.isEmpty())
    }

    @Test
    fun lastInputRefusesBlankAndKeepsTheFiftyNewestFirst() {
        // Fifty remembered names with 表1 first, the most the list keeps.
        formNameLastInputList = (1..50).map { "表$it" }
        val input = launch(LastInputActivity::class.java,
            Intent(app, LastInputActivity::class.java).putExtra("inputType", "formName"))
        // Whitespace only counts as blank, so the input is refused with a toast and the screen
        // stays open.
        input.binding.etSearch.setText("  ")
        input.binding.tvSure.performClick()
        assertFalse(input.isFinishing)
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast())
        // Waits past the click guard on tvSure, which the blank attempt tripped.
        Thread.sleep(1100)
        input.binding.etSearch.setText("新表")
        input.binding.tvSure.performClick()
        assertTrue(input.isFinishing)
        assertEquals("新表", shadowOf(input).resultIntent.getStringExtra("formName"))
        // Adding 新表 to a full list of 50 keeps it at 50: the new name goes first, 表1 moves to
        // second, and the last entry, 表50, is dropped.
        assertEquals(50, formNameLastInputList.size)
        assertEquals(listOf("新表", "表1"), formNameLastInputList.take(2))
    }

    @Test
    fun aFormWithoutCountsIsNotSaved() {
        // Launched empty, with no counts.
        val form = launch(MakeFormActivity::class.java)
        form.rightButton.performClick()
        assertEquals("请先添加计数", ShadowToast.getTextOfLatestToast())
        // Runs anything posted after the click, so a dialog shown late would still be found.
        shadowOf(Looper.getMainLooper()).idle()
        // No confirmation dialog appears, so an empty form stops at the toast.
        assertEquals(null, TestSupport.dialog(form, CommonTipsDialog::class.java))
    }
}
