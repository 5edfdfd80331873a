/*
 * Fetches the user's info through NetManager and posts its member status as a "getMyInfo" event
 * for PaymentActivity.handleEvent.
 */
package com.talrivel.scanread.ui.payment

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager

class PaymentViewModel : BaseViewModel() {

    fun getMyInfo() {
        launchRequest({
            NetManager.myInfo()
        }, {
            dataEvent.setValue(Data("getMyInfo", it.memberStatus))
        })
    }
}
