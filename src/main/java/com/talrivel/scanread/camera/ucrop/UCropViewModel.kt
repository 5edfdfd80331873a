/*
 * Holds a cropped photo and sends it to the recognition request chosen by uploadType, publishing
 * each outcome on dataEvent. Callers first pass the type, extra parameter and angle to setType,
 * then call search. search records an analytics event, writes the bitmap out as a file, and sends
 * it either straight to form or through CompressManager to the matching request. Each request
 * passes launchRequest a network block plus success and failure callbacks that post a code and
 * payload. left and right replace the bitmap in photo, so any view bound to it sees the rotated
 * image.
 */
package com.talrivel.scanread.camera.ucrop

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import app.image.ImageUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.CompressManager
import java.io.File

class UCropViewModel : BaseViewModel() {
    /**
     * This bitmap is what left and right rotate and what search writes out; photoString is the
     * second argument search passes to saveBitmap.
     */
    var photo: ObservableField<Bitmap> = ObservableField()
    var photoString:String ="";
    var title: ObservableField<String> = ObservableField()
    var uploadType = ""
    var uploadPrse = ""
    var upangle=0
    /**
     * Call this before search, because uploadType picks both the analytics label and the request.
     * uploadPrse reaches only idcard and vehicleLicense, and upangle is read only on the form
     * path.
     */
    fun setType(type: String, prse: String,angle:Int) {
        uploadType = type
        uploadPrse = prse
        upangle=angle
    }

    //普通文字识别
    fun accurateBasic(file: File) {
        launchRequest({
            NetManager.accurateBasic(file)
        }, {
            // Success codes sort results for the observer: "2" for cards, licences and invoices,
            // "3" for form, "4" for plain text and handwriting, "5" for QR and bar codes. On failure the
            // server's code and message are sent instead.
            dataEvent.value = Data("4", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //银行卡识别
    fun bankcard(file: File) {
        launchRequest({
            NetManager.bankcard(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //驾驶证识别
    fun drivingLicense(file: File) {
        launchRequest({
            NetManager.drivingLicense(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //表格识别
    fun form(file: File) {
        launchRequest({
            NetManager.form(file)
        }, {
            dataEvent.value = Data("3", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //手写识别
    fun handwriting(file: File) {
        launchRequest({
            NetManager.handwriting(file)
        }, {
            dataEvent.value = Data("4", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //身份证识别
    fun idcard(file: File) {
        launchRequest({
            // Unlike most requests, this one also sends the uploadPrse value stored by setType.
            NetManager.idcard(file,uploadPrse)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //二维码识别
    fun qrcode(file: File) {
        launchRequest({
            NetManager.qrcode(file)
        }, {
            dataEvent.value = Data("5", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //行驶证识别
    fun vehicleLicense(file: File) {
        launchRequest({
            NetManager.vehicleLicense(file,uploadPrse)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    //发票识别
    fun vatInvoice(file: File) {
        launchRequest({
            NetManager.vatInvoice(file)
        }, {
            dataEvent.value = Data("2", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    fun search(v: View) {
       saveEvent()
        // The form type skips CompressManager and is the only path that applies upangle, which it
        // does through compressRotate before saving.
        if (uploadType == "form") {
            val bitmap: Bitmap? = ImageUtils.compressRotate(photo.get(),upangle)
            val file = ImageUtils.saveBitmap(bitmap, photoString)
            form(file)
        } else {
            val bitmap: Bitmap? = photo.get()
            //进行二次压缩
            val file = ImageUtils.saveBitmap(bitmap, photoString)
            // Requests start only inside the compress callback, so they run once compression
            // reports back, and each one reuses the file reference created before compression.
            CompressManager.compress(file) {
                // Any type not listed here, such as "sp" or "wnst", goes to toSearch with code 1,
                // while "ptg" uses code 0. For example, "wnst" calls uploadFile(file, "wnst") and
                // on success posts Data("1", result).
                when (uploadType) {
                    //通用文字识别
                    "accurateBasic" -> {
                        accurateBasic(file)
                    }
                    //二维码
                    "qrcode" -> {
                        qrcode(file)
                    }
                    //手写识别
                    "handwriting" -> {
                        handwriting(file)
                    }
                    //表格
                    "form" -> {
                        Log.e("UCrop","file"+file.length())
                        form(file)
                    }
                    "ptg" -> {
                        toSearch(file, 0)
                    }
                    //身份证
                    "idcard" -> {
                        idcard(file)
                    }
                    //bankcard
                    "bankcard" -> {
                        bankcard(file)
                    }
                    //驾驶证
                    "drivingLicense" -> {
                        drivingLicense(file)
                    }
                    //行驶证
                    "vehicleLicense" -> {
                        vehicleLicense(file)
                    }
                    //发票
                    "vatInvoice" -> {
                        vatInvoice(file)
                    }
                    else -> {
                        toSearch(file, 1)
                    }
                }
            }
        }
    }

    /**
     * The server receives uploadType alongside the file, and the caller's code becomes the success
     * event's code, so observers can tell ptg results from the general ones.
     */
    fun toSearch(file: File, code: Int) {
        launchRequest({
            NetManager.uploadFile(file, uploadType)
        }, {
            dataEvent.value = Data("${code}", it)
        }, {
            dataEvent.value = Data("${it.code}", it.msg)
        },false,"识别中")
    }

    /**
     * Records one click event for each search, with the label and category chosen from uploadType.
     * "sp" and "ptg" share a label. Unlisted types build their label from the type itself, so
     * "abc" gives "点击万能识别_abc_拍照识别".
     */
    fun saveEvent() {
        when (uploadType) {
            "accurateBasic" -> {
                NetManager.save("", 1, "点击文字处理_拍照取字_拍照识别", "文字处理")
            }
            "qrcode" -> {
                NetManager.save("", 1, "点击二维码_拍照识别", "二维码")
            }
            "handwriting" -> {
                NetManager.save("", 1, "点击文字处理_手写字_拍照识别", "文字处理")
            }
            "sp" -> {
                NetManager.save("", 1, "点击万能识别_拍照购_拍照识别", "万能识别")
            }
            "ptg" -> {
                NetManager.save("", 1, "点击万能识别_拍照购_拍照识别", "万能识别")
            }
            "form" -> {
                NetManager.save("", 1, "点击文字处理_表格_拍照识别", "文字处理")
            }
            "bankcard" -> {
                NetManager.save("", 1, "点击文字处理_银行卡_拍照识别", "文字处理")
            }
            "wnst" -> {
                NetManager.save("", 1, "点击万能识别_万能_拍照识别", "万能识别")
            }
            "idcard" -> {
                NetManager.save("", 1, "点击文字处理_身份证_拍照识别", "文字处理")
            }
            "drivingLicense" -> {
                NetManager.save("", 1, "点击文字处理_驾驶证_拍照识别", "文字处理")
            }
            "vatInvoice" -> {
                NetManager.save("", 1, "点击文字处理_发票_拍照识别", "文字处理")
            }
            "vehicleLicense" -> {
                NetManager.save("", 1, "点击文字处理_行驶证_拍照识别", "文字处理")
            }
            else -> {
                NetManager.save("", 1, "点击万能识别_$uploadType" + "_拍照识别", "万能识别")
            }
        }
    }

    fun back() {
        // "back" with an empty payload asks the observer to go back ("0" is the ptg result).
        dataEvent.value = Data("back", "")
    }

    fun left() {
        // Rotates a quarter turn opposite to right (270 versus 90 degrees) about the bitmap's
        // centre. If photo is empty it stays empty, and setting the field notifies bound views.
        photo.set(photo.get()?.let { com.blankj.utilcode.util.ImageUtils.rotate(it, 270, it.width / 2f, it.height / 2f) })
    }

    fun right() {
        // Each call rotates the current bitmap again, so four calls bring it back to its starting
        // orientation.
        photo.set(photo.get()?.let { com.blankj.utilcode.util.ImageUtils.rotate(it, 90, it.width / 2f, it.height / 2f) })
    }
}
