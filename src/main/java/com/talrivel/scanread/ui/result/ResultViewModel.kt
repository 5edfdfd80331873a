/*
 * Uploads an image file for counting through NetManager, publishes the returned CountData in
 * countData, and later saves that count under the same request. saveCount reads reqId from
 * countData, so it needs a count call to have delivered first. Otherwise it sends a null reqId.
 */
package com.talrivel.scanread.ui.result

import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.common.frame.base.navigateTo
import com.common.frame.bean.Data
import com.common.frame.lifecycle.ActivityManager
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.bean.CountData
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.vip.VipActivity
import java.io.File

class ResultViewModel : BaseViewModel() {
    val countData = MutableLiveData<CountData>()

    fun count(file: File, tCode: String?, isExperience: Boolean = false) {
        // Only experience mode sends a type, "2". Otherwise null is passed through.
        val type = if (isExperience) "2" else null
        launchRequest(
            {
                NetManager.count(file, tCode, type)
            },
            {
                countData.value = it
            },
            {
                // A code of -3 opens VipActivity over the current activity. The message toast and
                // finishEvent follow for every code.
                if (it.code == -3) {
                    ActivityManager.getCurrentActivity()?.navigateTo(VipActivity::class.java)
                }
                ToastUtils.show(it.msg)
                finishEvent.call()
            },
            false,
            "正在Ai计数..."
        )
    }

    fun saveCount(
        file: File,
        articleName: String?,
        articleMark: String?,
        counts: String?,
        saveForm: Boolean
    ) {
        // Read before launching, so a later count result does not change this save.
        val reqId = countData.value?.reqId
        launchRequest(
            {
                NetManager.saveCount(file, reqId, articleName, articleMark, counts)
            },
            {
                // Both branches post the saved file's path. Only the tag differs, so observers can
                // tell a form save from a plain count save.
                if (saveForm)
                    dataEvent.value = Data("saveForm",file.absolutePath)
                else
                    dataEvent.value = Data("saveCount",file.absolutePath)
            }
        )
    }
}
