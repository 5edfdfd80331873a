package com.talrivel.scanread.ui.form.make

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.http.NetManager

class MakeFormViewModel : BaseViewModel() {

    /**
     * Saves the form (sc/form) of the counts with these reqIds; a refusal shows the server's message.
     */
    fun saveForm(reqIds: List<String>, formName: String?, coName: String?, formMark: String?) {
        launchRequest(NetManager.saveForm(reqIds, formName, coName, formMark), {
            dataEvent.value = Data("saveForm", it)
        })
    }
}
