/*
 * Fetches the template list and keeps all of it, but posts a "getTemplate" event only with the
 * first entry whose tcode matches currentTemplate; if none matches, no event fires.
 */
package com.talrivel.scanread.ui.form

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.http.NetManager

class FormHomeViewModel: BaseViewModel() {

    var templateList: List<TemplateBean> = mutableListOf()

    fun getTemplate() {
        launchRequest({
            NetManager.getTemplate()
        }, {
            templateList = it
            templateList.firstOrNull { item -> item.tcode == currentTemplate.tcode }?.apply {
                dataEvent.value = Data("getTemplate", this)
            }
        })
    }
}
