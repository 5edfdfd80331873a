/*
 * Fetches payment info for appInfo.paymendId through NetManager and posts the result to dataEvent,
 * tagged "payment", for the screen to observe.
 */
package com.talrivel.scanread.ui.frame

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.http.NetManager

class BulletFrameModel : BaseViewModel() {
    fun payment() {
        launchRequest({
            NetManager.payment(appInfo.paymendId)
        }, {
            dataEvent.value = Data("payment", it)

        })
    }


}
