/*
 * Holds the state for a camera recognition screen: the observable list of recognition modes
 * (items) and the flags that decide which controls and hints the screen shows. documentType and
 * ocrData rebuild items from fixed entries and mark one of them selected from the label they are
 * given. documentType then calls resetSelect, which derives ocrType and the showMake, showMore and
 * showNext flags from that same label. The network calls go through launchRequest. OCRType
 * replaces items with the server's list, while uploadUrl and getAppInfo post their results on
 * dataEvent under distinct keys.
 */
package com.talrivel.scanread.ui.recognition

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.OcrListData
import com.talrivel.scanread.http.NetManager

class RecognitionViewModel : BaseViewModel() {

    /**
     * Each rebuild clears this list before adding entries, so entries never pile up across calls,
     * and the bound view sees both the clear and the adds.
     */
    var items = ObservableArrayList<OcrListData>()
    var zhongzhuan = ArrayList<OcrListData>()

    val isBackID = ObservableField(false)
    val isBackDrive = ObservableField(false)
    val showMake = ObservableField(false)
    val showMore = ObservableField(false)
    val showNext = ObservableField(false)
    val showFrame = ObservableField(true)
    val making = ObservableField(false)
    val isWord = ObservableField(false)
    val ocrType = ObservableField("")

    val tips = ObservableField("请对准单个目标拍摄")

    val pathList = ObservableArrayList<String>()

    fun OCRType() {
        isWord.set(true)
        // On success the server's list replaces every entry, including any selection made by the
        // builders below.
        launchRequest({
            NetManager.OCRType()
        }, {
            items.clear()
            items.addAll(it)
        })
    }

    fun documentType(type: String) {

        // Exactly one of idcard or singleShoot is marked selected. "身份证" selects idcard, and any
        // other label selects singleShoot, even a label that names another entry, such as "护照".
        val isIdCard = type == "身份证"

        items.clear()
        items.add(OcrListData(false, "passport", "护照"))
        items.add(OcrListData(false, "householdRegister", "户口本"))
        items.add(OcrListData(false, "bankcard", "银行卡"))
        items.add(OcrListData(isIdCard, "idcard", "身份证"))
        items.add(OcrListData(!isIdCard, "singleShoot", "单张拍摄"))
        items.add(OcrListData(false, "moreShoot", "多张拍摄"))
        items.add(OcrListData(false, "vehicleLicense", "行驶证"))
        items.add(OcrListData(false, "drivingLicense", "驾驶证"))
        items.add(OcrListData(false, "houseProprietaryCertificate", "房产证"))
        items.add(OcrListData(false, "businesslicense ", "营业执照"))
        items.add(OcrListData(false, "socialsecuritycard", "社保卡"))

        // Only runs once the list is built. showFrame is only ever set to false here, so a frame
        // hidden once stays hidden until other code sets it back.
        resetSelect(type)
        tips.set(if (isIdCard) "保持水平清晰" else "保持水平清晰，禁止提交涉及国家秘密内容")
        if (isIdCard) {
            showFrame.set(false)
        }
    }

    /**
     * "表格" selects form, and any other label selects accurateBasic. resetSelect is not called, so
     * ocrType and the show flags keep their earlier values.
     */
    fun ocrData(type: String) {

        isWord.set(true)

        val isForm = type == "表格"
        items.clear()
        items.add(OcrListData(false, "vehicleLicense", "行驶证"))
        items.add(OcrListData(false, "drivingLicense", "驾驶证"))
        items.add(OcrListData(false, "bankcard", "银行卡"))
        items.add(OcrListData(false, "idcard", "身份证"))

        items.add(OcrListData(!isForm, "accurateBasic", "拍照取字"))
        items.add(OcrListData(false, "handwriting", "手写字"))
        items.add(OcrListData(isForm, "form", "表格"))
        items.add(OcrListData(false, "vatInvoice", "发票"))
        tips.set("请保持水平清晰，禁止提交涉及国家秘密内容")
    }

    /**
     * The labels for showNext are a subset of those for showMore, so showNext true implies
     * showMore true. For example, "银行卡" gives showMake true, showMore true and showNext false,
     * while "多张拍摄" gives showMake false and the other two true.
     */
    fun resetSelect(type: String) {

        ocrType.set(type)

        showMake.set(
            (type == "银行卡"
                    || type == "身份证"
                    || type == "营业执照"
                    || type == "社保卡"
                    || type == "证件文档"
                    || type == "护照"
                    || type == "户口本"
                    || type == "行驶证"
                    || type == "驾驶证"
                    || type == "房产证")
        )

        showMore.set(
            (type == "护照"
                    || type == "户口本"
                    || type == "多张拍摄"
                    || type == "社保卡"
                    || type == "银行卡")
        )

        showNext.set(
            (type == "护照"
                    || type == "户口本"
                    || type == "多张拍摄")
        )

        // No branch sets showFrame back to true.
        if (type == "证件照") {
            showFrame.set(false)
        }
    }

    fun uploadUrl(url: String) {
        launchRequest({
            NetManager.uploadUrl(url)
        }, {
            // The "uploadUrl" key lets the observer tell this result apart from other dataEvent
            // posts.
            dataEvent.value = Data("uploadUrl", it)
        })
    }

    /**
     * Builds the same list as ocrData with any label other than "表格", so accurateBasic is selected
     * and the show flags are left as they are.
     */
    fun ocrData() {

        isWord.set(true)


        items.clear()
        items.add(OcrListData(false, "vehicleLicense", "行驶证"))
        items.add(OcrListData(false, "drivingLicense", "驾驶证"))
        items.add(OcrListData(false, "bankcard", "银行卡"))
        items.add(OcrListData(false, "idcard", "身份证"))

        items.add(OcrListData(true, "accurateBasic", "拍照取字"))
        items.add(OcrListData(false, "handwriting", "手写字"))
        items.add(OcrListData(false, "form", "表格"))
        items.add(OcrListData(false, "vatInvoice", "发票"))
        tips.set("请保持水平清晰，禁止提交涉及国家秘密内容")
    }

    /**
     * Gives the same items, flags and tips as documentType("单张拍摄"), since that label is not "身份证"
     * and showFrame is left untouched.
     */
    fun documentType() {

        items.clear()
        items.add(OcrListData(false, "passport", "护照"))
        items.add(OcrListData(false, "householdRegister", "户口本"))
        items.add(OcrListData(false, "bankcard", "银行卡"))
        items.add(OcrListData(false, "idcard", "身份证"))
        items.add(OcrListData(true, "singleShoot", "单张拍摄"))
        items.add(OcrListData(false, "moreShoot", "多张拍摄"))
        items.add(OcrListData(false, "vehicleLicense", "行驶证"))
        items.add(OcrListData(false, "drivingLicense", "驾驶证"))
        items.add(OcrListData(false, "houseProprietaryCertificate", "房产证"))
        items.add(OcrListData(false, "businesslicense ", "营业执照"))
        items.add(OcrListData(false, "socialsecuritycard", "社保卡"))

        resetSelect("单张拍摄")
        tips.set("保持水平清晰，禁止提交涉及国家秘密内容")

    }

    fun getAppInfo() {
        launchRequest({
            NetManager.getAppInfo()
        }, {
            // "9" hands the settings to the screen, which refills the picker for some types.
            dataEvent.value = Data("9", it)
        })
    }
}
