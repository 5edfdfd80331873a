/*
 * Requests go through `NetManager`. A loaded form is published to `formDetailData` for the
 * activity to observe. A deletion emits a tagged data event and then a finish event.
 */
package com.talrivel.scanread.ui.form.detatil

import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.talrivel.scanread.bean.FormDetailData
import com.talrivel.scanread.http.NetManager

class FormDetailViewModel : BaseViewModel() {
    val formDetailData by lazy { MutableLiveData<FormDetailData>() }
    fun deleteForm(formId : String) {
        NetManager.delete("form",listOf(formId)).request {
            // The data event is sent before the finish event.
            dataEvent.value = Data("deleteForm",it)
            finishEvent.call()
        }
    }

    fun getFormDetail(formId: String) {
        NetManager.formDetail(formId).request {
            formDetailData.value = it
        }
    }
}
