/*
 * Fetches app info for the splash screen and stores it and its show-ad flag in top-level values.
 * It posts the flag as an "appInfo" event, while a failed request posts false under the same name.
 */
package com.talrivel.scanread.ui.splash

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.constant.showAd

class SplashViewModel : BaseViewModel() {
    
    fun getAppInfo() {
        launchRequest({
            NetManager.getAppInfo()
        }, {
            appInfo = it
            showAd = it.dataDictionary.showad
            currentTemplate
            dataEvent.value = Data("appInfo", showAd)
        }, {
            dataEvent.value = Data("appInfo", false)
        }, withDelay = 5000)
    }
    
}
