/*
 * Wraps the two count requests behind the detail screen and hands their replies to it as
 * "deleteCount" and "getCountDetail" data events.
 */
package com.talrivel.scanread.ui.count.detail

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager

class CountDetailViewModel : BaseViewModel() {

    //删除
    fun deleteCount(countId: String) {
        NetManager.delete("count", mutableListOf(countId)).request(success = {
            dataEvent.value = Data("deleteCount", it)
            finishEvent.call()
        })
    }

    //计数详情
    fun getCountDetail(countId: String) {
        NetManager.countDetail(countId).request(success = {
            dataEvent.value = Data("getCountDetail", it)
        })
    }

}
