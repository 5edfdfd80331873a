/*
 * Fetches the template list over the network and picks the starting template. On success it keeps
 * the list for the switch dialog, sets currentTemplate and posts it as a "getTemplate" data event.
 */
package com.talrivel.scanread.ui.home

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.http.NetManager

class HomeViewModel : BaseViewModel() {

    var templateList: List<TemplateBean> = ArrayList()

    fun getTemplate() {
        launchRequest({
            NetManager.getTemplate()
        }, { list ->
            templateList = list
            //当前响应模板中去精确匹配，如果没匹配到，取官方默认dataDictionary.defaulttemplate
            val defaultTcode = appInfo.dataDictionary.defaulttemplate.tcode
            // If the list has no entry with the default tcode, the dictionary's own default bean
            // is used instead.
            val bean =
                templateList.find { it.tcode == defaultTcode } ?: appInfo.dataDictionary.defaulttemplate
            currentTemplate = bean

            dataEvent.value = Data("getTemplate", bean)
        })
    }
}
