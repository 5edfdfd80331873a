package com.talrivel.scanread.ui.history

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.TimeUtil
import com.talrivel.scanread.bean.CountHistoryBean
import com.talrivel.scanread.bean.FormHistoryBean
import com.talrivel.scanread.bean.HistoryDateBean
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.http.NetManager

class HistoryRecordViewModel : BaseViewModel() {

    /**
     * Number of the last page loaded. Requests ask for pageNum + 1, and the counter advances only
     * when a request succeeds.
     */
    var pageNum = 0
    var tCode = ""

    /**
     * Builds a flat list where each day starts with a HistoryDateBean header followed by that
     * day's items. Items A and B on day 1 and C on day 2 give [H, A, B, H, C]. A and B get
     * titleIndex 0, and C gets 3. lastItem is the previous page's last bean, so a first item on
     * the same day gets no new header.
     */
    fun loadCountRecord(lastItem: CountHistoryBean? = null) {
        request(http = NetManager.getCountHistory(pageNum + 1, tCode)) {
            pageNum += 1
            val records = mutableListOf<Any>()
            var lastBean: CountHistoryBean? = lastItem
            var position = 0
            it.listcount.forEach { bean ->
                val lastMillis = TimeUtil.stringToTimestamp(lastBean?.createTime)
                val currentMillis = TimeUtil.stringToTimestamp(bean.createTime)
                if (TimeUtil.isSameDay(lastMillis, currentMillis)) {
                    (records[position] as HistoryDateBean).countList?.add(bean)
                    bean.titleIndex = position
                    records.add(bean)
                }else {
                    // The header goes at the current end of this page's list, and the index is
                    // recorded before the header is added.
                    position = records.size
                    val headerPosition = position
                    bean.titleIndex = position
                    records.add(HistoryDateBean(currentMillis, headerPosition, mutableListOf(bean)))
                    records.add(bean)
                }
                lastBean = bean
            }
            dataEvent.value = Data("countRecord", records)
        }
    }
    fun loadFormRecord(lastItem: FormHistoryBean? = null) {
        request(http = NetManager.getFormHistory(pageNum + 1)) {
            pageNum += 1
            var lastBean: FormHistoryBean? = lastItem
            var position = 0
            val records = mutableListOf<Any>()
            it.listform.forEach { bean ->
                val lastMillis = TimeUtil.stringToTimestamp(lastBean?.createTime)
                val currentMillis = TimeUtil.stringToTimestamp(bean.createTime)
                if (TimeUtil.isSameDay(lastMillis, currentMillis)) {
                    (records[position] as HistoryDateBean).formList?.add(bean)
                    records.add(bean)
                } else {
                    position = records.size
                    bean.titleIndex = position
                    records.add(HistoryDateBean(currentMillis,position, formList = mutableListOf(bean)))
                    records.add(bean)
                }
                lastBean = bean
            }
            dataEvent.value = Data("formRecord", records)
        }
    }

    fun deleteCount(ids:List<String>){
        request(http = NetManager.delete("count",ids)) {
            // Reset before reloading so the reload fetches page 1 again.
            pageNum = 0
            loadCountRecord()
            dataEvent.value = Data("deleteCount",it)
        }
    }
    fun deleteForm(ids:List<String>){
        request(http = NetManager.delete("form",ids)) {
            pageNum = 0
            loadFormRecord()
            dataEvent.value = Data("deleteForm",it)
        }
    }

    fun getTemplate() {
        launchRequest({
            NetManager.getTemplate()
        }, {
            // The "全部" entry is added at index 0 before filtering. Items with tcode "manual" are
            // then removed through the iterator, which avoids ConcurrentModificationException.
            it.add(0,TemplateBean("全部"))
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.tcode == "manual") {
                    iterator.remove()
                }
            }
            dataEvent.value = Data("getTemplate", it)
        })
    }
}
