/*
 * Loads templates over the network into templateList, then posts a "getTemplate" event with the
 * entry whose tcode matches currentTemplate.
 */
package com.talrivel.scanread.ui.count

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.http.NetManager

class CountViewModel : BaseViewModel() {
    var templateList: List<TemplateBean> = mutableListOf()

    //获取模板信息
    fun getTemplate() {
        launchRequest(block = {
            NetManager.getTemplate()
        }, success = {
            templateList = it
            templateList.firstOrNull { bean ->
                bean.tcode == currentTemplate.tcode
            }?.let { bean ->
                dataEvent.value = Data("getTemplate", bean)
            }
        })
    }

}
