/*
 * Holds the observable profile state for the profile screen. updateInfo fills the login fields
 * from the global login state, and myInfo fetches membership and extra menu rows. myInfo also
 * writes membership to the global flag and sends the rows as a "myInfo" event. A successful
 * userCancel logs out and sends a "userCancel" event.
 */
package com.talrivel.scanread.ui.mine

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.isMember
import com.talrivel.scanread.constant.userInfo

class MineViewModel:BaseViewModel() {
    val login = ObservableField(true)
    val isMember = ObservableField(true)
    val userName = ObservableField("未登录")
    val headImage = ObservableField("")

    fun logout() {
        // The name is written out in full because the local logout would otherwise call itself.
        com.talrivel.scanread.constant.logout()
        updateInfo()
        // The tip goes back to the non-member text; isMember is left as it was.
        vipTips.set("开通VIP  享更多特权")
    }

    fun updateInfo() {
        login.set(isLogin)
        userName.set(if (isLogin) userInfo.userName else "未登录")
        headImage.set(if (isLogin) userInfo.headImage else "")
    }

    var vipTips = ObservableField("开通VIP  享更多特权")

    fun myInfo(){
        launchRequest({NetManager.myInfo()},{
            isMember.set(it.memberStatus)
            // Written out in full because the property isMember shadows the imported global of the
            // same name.
            com.talrivel.scanread.constant.isMember = it.memberStatus
            // The expiry date is joined straight onto the label with no separator.
            vipTips.set(if(it.memberStatus)"会员截止" + it.expireDate else "开通VIP  享更多特权")
            dataEvent.setValue(Data("myInfo",it.dynamicList))
        })
    }

    fun userCancel(){
        launchRequest({NetManager.userCancel()},showLoading = true, response = {
            // The server answers with no data, so this runs from the response.
            if (it.success) {
                // Nothing happens when success is false.
                logout()
                ToastUtils.show("注销成功")
                dataEvent.setValue(Data("userCancel",""))
            }
        })
    }
}
