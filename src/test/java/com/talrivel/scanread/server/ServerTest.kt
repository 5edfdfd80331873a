package com.talrivel.scanread.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.talrivel.scanread.TestSupport
import com.talrivel.scanread.constant.userInfo
import com.talrivel.scanread.http.NetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The replacement server answers the app's own NetManager calls, one test per group of endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class ServerTest {

    private val server = TestSupport.server

    private fun png(width: Int, height: Int, dark: (Int, Int) -> Boolean): File {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, if (dark(x, y)) 0x101010 else 0xF8F8F8)
        return File.createTempFile("img", ".png").also { ImageIO.write(image, "png", it) }
    }

    private fun login(phone: String) = runBlocking {
        assertTrue(NetManager.getCode(phone).success)
        val user = NetManager.login(phone, server.lastCode(phone)!!)
        assertTrue(user.success)
        userInfo = user.data
    }

    @Test
    fun startUpServesTheSettingsAndRecordsWhatItGets() = runBlocking {
        val info = NetManager.getAppInfo()
        assertEquals(200, info.code)
        val settings = info.data.dataDictionary
        assertTrue(settings.help.startsWith(server.baseUrl))
        assertTrue(settings.privateAgree.startsWith(server.baseUrl))
        assertTrue(settings.defaulttemplate.tcode.isNotEmpty())
        assertTrue(NetManager.umPid("pid-7").success)
        assertTrue(server.records.any { it["path"].toString().endsWith("umengpid") && it["umengPid"] == "pid-7" })
    }

    @Test
    fun accountsLogInWithTheCodeSentAndActOnTheLoggedInUser() = runBlocking {
        val phone = "13800001111"
        assertTrue(NetManager.getCode(phone).success)
        assertFalse(NetManager.login(phone, "000000x").success)
        login(phone)
        assertTrue(userInfo.token.isNotEmpty())
        val mine = NetManager.myInfo()
        assertTrue(mine.success)
        assertFalse(mine.data.memberStatus)
        assertTrue(NetManager.feedback("好用").success)
        assertTrue(NetManager.userCancel().success)
    }

    @Test
    fun countingCountsTheBlobsAndKeepsCountsAndForms() = runBlocking {
        login("13800002222")
        // three dark squares on a light ground
        val photo = png(120, 40) { x, y -> y in 10..29 && (x in 10..29 || x in 50..69 || x in 90..109) }
        val count = NetManager.count(photo, "zhuankuai", null)
        assertEquals(3, count.data.count)
        assertEquals(3, count.data.coordinate!!.predictions.size)
        val saved = NetManager.saveCount(photo, count.data.reqId, "螺丝", "备注", "3")
        assertTrue(saved.success)
        val history = NetManager.getCountHistory(1)()
        assertTrue(history.data.listcount.any { it.id == saved.data.reqId || it.counts == 3 })
        assertTrue(NetManager.saveForm(listOf(saved.data.reqId), "表单", "公司", "备注")().success)
        assertEquals(1, NetManager.getFormHistory(1)().data.listform.size)
        assertTrue(NetManager.delete("count", listOf(saved.data.reqId))().success)
        assertTrue(NetManager.getCountHistory(1)().data.listcount.none { it.id == saved.data.reqId })
    }

    @Test
    fun recognitionReadsQrCodes() = runBlocking {
        val matrix = QRCodeWriter().encode("scanread-test", BarcodeFormat.QR_CODE, 200, 200)
        val qr = png(200, 200) { x, y -> matrix[x, y] }
        val result = NetManager.qrcode(qr)
        assertTrue(result.success)
        assertTrue(result.data.ocrResult.joinToString().contains("scanread-test") || result.data.url.contains("scanread-test"))
    }

    @Test
    fun billingAnswersUnpaidUnlessTheTestItselfSetsMembership() = runBlocking {
        val phone = "13800003333"
        login(phone)
        val plans = NetManager.getMemberList()
        assertTrue(plans.data.memberList.isNotEmpty())
        NetManager.payment(plans.data.memberList.first().id.toString())
        assertFalse(NetManager.myInfo().data.memberStatus)
        server.setMember(phone)
        assertTrue(NetManager.myInfo().data.memberStatus)
        assertNotEquals("", NetManager.myInfo().data.expireDate)
    }
}
