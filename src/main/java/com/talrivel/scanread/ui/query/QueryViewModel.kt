/*
 * Turns a captured photo into one recognition request, chosen by uploadType, and publishes the
 * outcome through dataEvent. A caller sets photo and photoString, calls setType, then calls
 * search. search logs a click event, writes the bitmap to a file and hands that file to one
 * NetManager upload. Each upload runs inside launchRequest. On success it posts a Data tagged with
 * a result code for that kind of recognition; on failure it posts the server's code and message,
 * so observers read the first field to decide how to show the result.
 */
package com.talrivel.scanread.ui.query

import android.graphics.Bitmap
import android.util.Log
import androidx.databinding.ObservableField
import app.image.ImageUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.CompressManager
import java.io.File

class QueryViewModel : BaseViewModel() {
    /**
     * Drives both the event name in saveEvent and the request branch in search, so it must be set
     * through setType before search runs.
     */
    var uploadType = "" //上传识别类型
    /**
     * Extra parameter forwarded only to the vehicleLicense and idcard requests.
     */
    var uploadPrse = "" //识别参数
    var photo = ObservableField<Bitmap>()
    /**
     * Passed with the bitmap to ImageUtils.saveBitmap to produce the file that gets uploaded.
     */
    var photoString = ""
    var title = ObservableField<String>()
    /**
     * Rotation is applied only on the form path, where the bitmap is compressed and rotated before
     * it is saved.
     */
    var upangle = 0

    // 准备识别
    fun search() {
        // The event is recorded before any file work, so it is sent even if saving or the upload
        // later fails.
        saveEvent()
        // Form images take their own path: they are rotated by upangle and sent directly, without
        // CompressManager, and the return keeps the general path from uploading the photo a second
        // time.
        if (uploadType == "form"){
            val compressRotate = ImageUtils.compressRotate(photo.get(), upangle)
            val file = ImageUtils.saveBitmap(compressRotate, photoString)
            form(file)
            return
        }
        val file = ImageUtils.saveBitmap(photo.get(), photoString)
        // The request starts inside the compress callback, so the file is uploaded only after
        // CompressManager has finished with it; the same File object is what gets sent.
        CompressManager.compress(file){
            when (uploadType) {
                "bankcard" -> { //银行卡
                    bankcard(file)
                }
                "drivingLicense" -> { //驾驶证
                    drivingLicense(file)
                }
                "vatInvoice" -> { //发票识别
                    vatInvoice(file)
                }
                "qrcode" -> { //二维码识别
                    qrcode(file)
                }
                "vehicleLicense" -> { //车辆证照识别
                    vehicleLicense(file)
                }
                "idcard" -> { //身份证识别
                    idcard(file)
                }
                "accurateBasic" -> {  //文本识别
                    accurateBasic(file)
                }
                "handwriting" -> {  //手写字识别
                    handwriting(file)
                }
                "form" -> {  //表格
                    Log.e("QueryViewModel","file"+file.length())
                    form(file)
                }
                "ptg" -> { //拍照购
                    toSearch(file)
                }
                else -> {
                    toSearch(file, 1)
                }
            }
        }
    }

    /**
     * Stores all three settings together; search and saveEvent only read them later, so this call
     * has to come first.
     */
    fun setType(type: String, prse: String, angle: Int) {
        this.uploadType = type
        this.uploadPrse = prse
        this.upangle = angle
    }

    //保存行为
    fun saveEvent() {
        var name = ""
        var column = ""
        // Maps the type to an event name and a column for NetManager.save; "sp" and "ptg" produce
        // the same name.
        when (uploadType) {
            "bankcard" -> { //银行卡
                name = "点击文字处理_银行卡_拍照识别"
                column = "文字处理"
            }

            "accurateBasic" -> { //文本识别
                name = "点击文字处理_拍照取字_拍照识别"
                column = "文字处理"
            }

            "vatInvoice" -> { //发票识别
                name = "点击文字处理_发票_拍照识别"
                column = "文字处理"
            }

            "idcard" -> { //身份证识别
                name = "点击文字处理_身份证_拍照识别"
                column = "文字处理"
            }

            "handwriting" -> {  //手写字识别
                name = "点击文字处理_手写字_拍照识别"
                column = "文字处理"
            }

            "qrcode" -> { //二维码识别
                name = "点击二维码_拍照识别"
                column = "二维码"
            }

            "vehicleLicense" -> { //车辆证照识别
                name = "点击文字处理_行驶证_拍照识别"
                column = "文字处理"
            }

            "form" -> {  //表格
                name = "点击文字处理_表格_拍照识别"
                column = "文字处理"
            }
            "drivingLicense" -> { //驾驶证
                name = "点击文字处理_驾驶证_拍照识别"
                column = "文字处理"
            }

            "sp" -> { //拍照购
                name = "点击万能识别_拍照购_拍照识别"
                column = "万能识别"
            }

            "ptg" -> { //拍照购
                name = "点击万能识别_拍照购_拍照识别"
                column = "万能识别"
            }

            "wnst" -> { //万能识别
                name = "点击万能识别_万能_拍照识别"
                column = "万能识别"
            }

            else -> {
                // Unknown types fall into the universal column, with the raw type embedded in the
                // name, e.g. "plant" gives 点击万能识别_plant_拍照识别.
                name = "点击万能识别_${uploadType}_拍照识别"
                column = "万能识别"
            }
        }
        NetManager.save("", 1, name, column)
    }

    //物象识别，按当前识别类型上传
    fun toSearch(file: File, code: Int) {
        launchRequest({
            NetManager.uploadFile(file, uploadType)
        }, {
            dataEvent.value = Data(code.toString(), it)
        }, {
            // Failures post the server's numeric code as the tag, so observers must tell it apart
            // from the success tags 0 to 5.
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //万能识别
    fun toSearch(file: File) {
        launchRequest({
            NetManager.uploadFile(file, "wnst")
        }, {
            dataEvent.value = Data("0", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //银行卡识别
    fun bankcard(file: File) {
        // Card-style results share tag "2" with vatInvoice, vehicleLicense, idcard and
        // drivingLicense.
        launchRequest({
            NetManager.bankcard(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //发票识别
    fun vatInvoice(file: File) {
        launchRequest({
            NetManager.vatInvoice(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //二维码识别
    fun qrcode(file: File) {
        launchRequest({
            // Tag "5" is used by this request alone.
            NetManager.qrcode(file)
        }, {
            dataEvent.value = Data("5", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //车辆证照识别
    fun vehicleLicense(file: File) {
        launchRequest({
            // uploadPrse is sent as given, without being checked here.
            NetManager.vehicleLicense(file, uploadPrse)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //身份证识别
    fun idcard(file: File) {
        launchRequest({
            NetManager.idcard(file, uploadPrse)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //文本识别
    fun accurateBasic(file: File) {
        launchRequest({
            // Tag "4" is shared with handwriting, so both results go to the same text handling.
            NetManager.accurateBasic(file)
        }, {
            dataEvent.value = Data("4", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //手写字识别
    fun handwriting(file: File) {
        launchRequest({
            NetManager.handwriting(file)
        }, {
            dataEvent.value = Data("4", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //表格识别
    fun form(file: File) {
        launchRequest({
            // Tag "3" marks table results.
            NetManager.form(file)
        }, {
            dataEvent.value = Data("3", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

    //驾驶证识别
    fun drivingLicense(file: File) {
        launchRequest({
            NetManager.drivingLicense(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        }, false, "识别中")
    }

}
