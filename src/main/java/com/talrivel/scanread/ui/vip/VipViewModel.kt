/*
 * Fetches member data through NetManager inside launchRequest and posts each result to dataEvent
 * as a tagged Data: the whole member list, or only memberStatus from the user info.
 */
package com.talrivel.scanread.ui.vip

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.MemberData
import com.talrivel.scanread.bean.MineData
import com.talrivel.scanread.http.NetManager

class VipViewModel : BaseViewModel() {

    fun getMemberList() {
        launchRequest({ NetManager.getMemberList() }, {  dataEvent.value=Data("getMemberList", it)})
    }

    fun getMyInfo() {
        launchRequest({ NetManager.myInfo() }, {
            dataEvent.value=Data("getMyInfo", it.memberStatus)
        })
    }
}
