/*
 * Holds the state a photo result screen binds to, and turns user actions into dataEvent posts. Two
 * methods send network requests through launchRequest and report the outcome as a Data code. The
 * others post a fixed code with an empty message for the observing view to act on.
 */
package com.talrivel.scanread.ui.photo

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.Info
import com.talrivel.scanread.bean.SameInfo
import com.talrivel.scanread.http.NetManager

class PhotoResultModel : BaseViewModel() {

    var id: Int = 0

    /**
     * 图片
     */
    var photo = ObservableField<String>()

    var photoString = ""

    var title = ObservableField<String>()

    var baike = ObservableField<String>()

    var nodata = ObservableField<String>()

    var items = ObservableArrayList<Info>()

    var itemsSource = ObservableArrayList<SameInfo>()

    var itemRelated = ObservableArrayList<String>()

    /**
     * On success it only shows a toast. On failure it posts the server's own code and message, so
     * here the view receives server codes rather than fixed ones.
     */
    fun upError(imgUrl: String, data: String) {
        launchRequest({
            NetManager.upError(imgUrl, data)
        }, {
            ToastUtils.showShort("感谢您的反馈")
        }, {
            dataEvent.value = Data(it.code.toString(), it.msg)
        })
    }

    /**
     * The result goes out as code 8 and a failure message as code 7. The string template turns a
     * null nodata into the text "null".
     */
    fun zenqiang(imgUrl: String, type: String) {
        launchRequest({
            NetManager.newOcr(imgUrl, type)
        }, {
            dataEvent.value = Data("8", it)
        }, {
            dataEvent.value = Data("7", it.msg)
        }, false, "${nodata.get()}")
    }

    fun back() {
        dataEvent.value = Data("0", "")
    }

    fun baikeDetail() {
        dataEvent.value = Data("1", "")
    }

    fun xiangguanDetail() {
        dataEvent.value = Data("2", "")
    }

    fun sourceDetail() {
        dataEvent.value = Data("3", "")

    }


    fun relatedDetail() {
        dataEvent.value = Data("4", "")
    }
}
