/*
 * Drives the photo-recognition and shopping result screens. Each test starts from a real query
 * that ResultsSupport.query runs on a generated picture, or from a hand-built intent. The test
 * clicks views and then checks either the next started intent or the requests that
 * TestSupport.server recorded. Started intents come off one queue, so each nextStarted or web()
 * call consumes exactly one start, and the calls must follow the order in which the screens start
 * things.
 */
package com.talrivel.scanread.results

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.TestSupport.nextStarted
import com.talrivel.scanread.TestSupport.waitFor
import com.talrivel.scanread.adapter.StrengthenAdapter
import com.talrivel.scanread.bean.CardHeader
import com.talrivel.scanread.bean.ImageDetail
import com.talrivel.scanread.bean.SameInfo
import com.talrivel.scanread.R
import com.talrivel.scanread.results.ResultsSupport.app
import com.talrivel.scanread.results.ResultsSupport.byText
import com.talrivel.scanread.results.ResultsSupport.open
import com.talrivel.scanread.results.ResultsSupport.picture
import com.talrivel.scanread.results.ResultsSupport.query
import com.talrivel.scanread.ui.photo.CertificateDisplayActivity
import com.talrivel.scanread.ui.photo.PhotoResultActivity
import com.talrivel.scanread.ui.preview.PicturePreviewActivity
import com.talrivel.scanread.ui.query.QueryResultActivity
import com.talrivel.scanread.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets the Canvas drawing in picture() produce real pixels, so the PNG sent
 * for recognition actually shows the drawn shapes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoResultTest {

    /**
     * A getter, so every use redraws and rewrites thing.png. The result is 800×600: drawColor
     * paints red over picture's white fill, and a black circle of radius 90 is centred at (400,
     * 300).
     */
    private val redThing get() = picture("thing.png") {
        drawColor(Color.rgb(210, 40, 40))
        drawCircle(400f, 300f, 90f, Paint().apply { color = Color.BLACK })
    }

    /**
     * The row may not be laid out yet after the adapter's data changes, so this polls until the
     * holder exists. If waitFor gives up, the !! fails the test with a NullPointerException.
     */
    private fun RecyclerView.tap(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Takes the next started intent and fails unless it targets WebActivity. Callers then read its
     * "url" extra, so one call stands for exactly one page opening.
     */
    private fun web(): Intent {
        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun photoResultShowsTheThingAndItsTabs() {
        // The "wnst" type makes query return the result-screen intent. open checks that this
        // intent names PhotoResultActivity before building the activity.
        val screen = open(PhotoResultActivity::class.java, query("wnst", redThing))
        val detail = screen.detail
        // The expected title and the three tab types depend on TestSupport.server's reply to this
        // picture. The baike text is compared against detail, so it follows that reply.
        assertEquals("红色物体", screen.binding.titleText.text.toString())
        assertEquals(detail.baike.desc, screen.binding.baikeText.text.toString())
        // Tab positions 0, 1 and 2 used by the taps below map in this order to product, source and
        // similar.
        assertEquals(listOf("product", "source", "similar"), screen.mTypeAdapter.data.map { it.type })

        // byText searches baikeLayout depth first for a TextView whose text matches exactly. If
        // the label changes, the !! fails.
        screen.binding.baikeLayout.byText("查看更多")!!.performClick()
        assertEquals(detail.baike.moreUrl, web().getStringExtra("url"))
        // The product tab is the one shown first, so row 0 is the first product, and tapping it
        // opens that product's buyurl.
        screen.binding.rvContent.tap(0)
        assertEquals(detail.product.listInfo[0].buyurl, web().getStringExtra("url"))

        // Tab 1 swaps the content adapter's data to SameInfo items.
        screen.binding.rvType.tap(1)
        assertTrue(screen.adapter.data[0] is SameInfo)
        // On tab 2, tapping the first row starts PicturePreviewActivity with the similar pictures'
        // thumbnail URLs as its "list" extra.
        screen.binding.rvType.tap(2)
        screen.binding.rvContent.tap(0)
        val preview = open(PicturePreviewActivity::class.java, nextStarted()!!)
        assertEquals(detail.simipic.listThumbUrl, preview.intent.getStringArrayListExtra("list"))

        // Report wrong: the server's copy of the picture, not the uploaded local file.
        screen.binding.layoutReport.performClick()
        // The report is sent asynchronously, so the test polls TestSupport.server's records for a
        // user/feedback request and then reads the latest one.
        assertTrue(waitFor { TestSupport.server.records.any { it["path"] == "user/feedback" } })
        val report = TestSupport.server.records.last { it["path"] == "user/feedback" }
        assertEquals(detail.cardHeader.imageUrl, report["imgUrl"])
        assertEquals(View.GONE, screen.binding.layoutReport.visibility)
    }

    @Test
    fun nothingMatchedOpensTheEnhancedList() {
        // The intent is built directly, with no query round trip. The detail holds only a card
        // header whose image is a file on TestSupport.server, and "wn" is empty.
        val url = TestSupport.server.baseUrl + "/files/none.png"
        val intent = Intent(app, PhotoResultActivity::class.java)
            .putExtra("detail", ImageDetail(cardHeader = CardHeader(url, ""))).putExtra("wn", "")
        val screen = open(PhotoResultActivity::class.java, intent)
        assertEquals(View.VISIBLE, screen.binding.layoutNoResult.visibility)
        // The screen shows the no-result layout and then finishes on its own, so the test waits
        // before taking the CertificateDisplayActivity intent it started.
        assertTrue(waitFor { screen.isFinishing })
        val enhanced = open(CertificateDisplayActivity::class.java, nextStarted()!!)
        val list = enhanced.findViewById<RecyclerView>(R.id.photo_certificate_recycler)!!
        assertTrue(list.adapter is StrengthenAdapter)
        // The enhanced list holds exactly one StrengthenAdapter item, and tapping it opens a web
        // page under /page/item.
        assertEquals(1, list.adapter!!.itemCount)
        list.tap(0)
        assertTrue(web().getStringExtra("url")!!.contains("/page/item"))
    }

    @Test
    fun shoppingResultOpensProductPages() {
        // The "ptg" type leads to QueryResultActivity rather than PhotoResultActivity, and open
        // enforces this.
        val screen = open(QueryResultActivity::class.java, query("ptg", redThing))
        assertEquals(View.VISIBLE, screen.binding.scrollContainer.visibility)
        screen.binding.resultList.tap(0)
        assertEquals(screen.detail.product.listInfo[0].buyurl, web().getStringExtra("url"))
        // btnClose finishes at once, so isFinishing is checked without waiting.
        screen.binding.btnClose.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun shoppingFailureShowsTheFailedState() {
        // With only isFailed set to true and no query, the failed group shows and the result
        // scroll area stays hidden.
        val screen = open(QueryResultActivity::class.java, Intent(app, QueryResultActivity::class.java).putExtra("isFailed", true))
        assertEquals(View.VISIBLE, screen.binding.groupFailed.visibility)
        assertEquals(View.GONE, screen.binding.scrollContainer.visibility)
    }
}
