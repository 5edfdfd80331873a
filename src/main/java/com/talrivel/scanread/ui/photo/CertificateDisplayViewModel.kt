/*
 * Wraps two NetManager requests and reports each result through dataEvent with a string tag: "3"
 * carries the translated text and "2" carries an empty payload after ocrupdate.
 */
package com.talrivel.scanread.ui.photo

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.QrcodeBean
import com.talrivel.scanread.http.NetManager

class CertificateDisplayViewModel : BaseViewModel() {

    // 翻译
    fun fanyi(qrcode: QrcodeBean) {
        launchRequest({
            NetManager.transText(qrcode)
        }, { data ->
            var txt = ""
            // Each returned line loses its full-width commas and gets a trailing newline, so
            // ["a，b", "c"] becomes "ab\nc\n".
            data.forEach {
                txt += it.replace(Regex("，"), "") + "\n"
            }
            dataEvent.value = Data("3",txt)
        })
    }

    fun ocrupdate(keyword: String,data:String) {
        launchRequest({
            NetManager.ocrupdate(keyword,data)
        }, { _ ->
            dataEvent.value = Data("2","")
        })
    }
}
