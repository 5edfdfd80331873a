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
     * Adapter positions already taken by the pages loaded since the last refresh, and the header
     * of the last day shown, which the next page's rows of that same day join.
     */
    private var loadedSize = 0
    private var lastHeader: HistoryDateBean? = null

    /**
     * Refreshes (requests for page 1) started so far. An answer asked for before the latest
     * refresh, such as a load-more still on its way when a delete or a tab reloads the list, is
     * dropped: it belongs to the list that the refresh replaces, and would otherwise advance
     * pageNum in its place.
     */
    private var refreshes = 0

    /**
     * Builds a flat list where each day starts with a HistoryDateBean header followed by that
     * day's items. Items A and B on day 1 and C on day 2 give [H, A, B, H, C]. A and B get
     * titleIndex 0, and C gets 3. Indexes are adapter positions: a later page starts after the
     * rows already loaded. lastItem is the previous page's last bean, so a first item on the same
     * day gets no new header and joins the previous page's header.
     */
    fun loadCountRecord(lastItem: CountHistoryBean? = null) {
        if (pageNum == 0) refreshes++
        val refresh = refreshes
        NetManager.getCountHistory(pageNum + 1, tCode).request {
            if (refresh != refreshes) return@request
            pageNum += 1
            if (pageNum == 1) { loadedSize = 0; lastHeader = null }
            val records = mutableListOf<Any>()
            var lastBean: CountHistoryBean? = lastItem
            var position = 0
            it.listcount.forEach { bean ->
                val lastMillis = TimeUtil.stringToTimestamp(lastBean?.createTime)
                val currentMillis = TimeUtil.stringToTimestamp(bean.createTime)
                if (TimeUtil.isSameDay(lastMillis, currentMillis)) {
                    lastHeader!!.countList?.add(bean)
                    bean.titleIndex = lastHeader!!.index
                    records.add(bean)
                }else {
                    // The header goes at the current end of this page's list, after the rows
                    // already loaded, and the index is recorded before the header is added.
                    position = loadedSize + records.size
                    bean.titleIndex = position
                    records.add(HistoryDateBean(currentMillis, position, mutableListOf(bean)))
                    lastHeader = records.last() as HistoryDateBean
                    records.add(bean)
                }
                lastBean = bean
            }
            loadedSize += records.size
            dataEvent.value = Data("countRecord", records)
        }
    }
    fun loadFormRecord(lastItem: FormHistoryBean? = null) {
        if (pageNum == 0) refreshes++
        val refresh = refreshes
        NetManager.getFormHistory(pageNum + 1).request {
            if (refresh != refreshes) return@request
            pageNum += 1
            if (pageNum == 1) { loadedSize = 0; lastHeader = null }
            var lastBean: FormHistoryBean? = lastItem
            var position = 0
            val records = mutableListOf<Any>()
            it.listform.forEach { bean ->
                val lastMillis = TimeUtil.stringToTimestamp(lastBean?.createTime)
                val currentMillis = TimeUtil.stringToTimestamp(bean.createTime)
                if (TimeUtil.isSameDay(lastMillis, currentMillis)) {
                    lastHeader!!.formList?.add(bean)
                    bean.titleIndex = lastHeader!!.index
                    records.add(bean)
                } else {
                    position = loadedSize + records.size
                    bean.titleIndex = position
                    records.add(HistoryDateBean(currentMillis,position, formList = mutableListOf(bean)))
                    lastHeader = records.last() as HistoryDateBean
                    records.add(bean)
                }
                lastBean = bean
            }
            loadedSize += records.size
            dataEvent.value = Data("formRecord", records)
        }
    }

    fun deleteCount(ids:List<String>){
        NetManager.delete("count",ids).request {
            // Reset before reloading so the reload fetches page 1 again.
            pageNum = 0
            loadCountRecord()
            dataEvent.value = Data("deleteCount",it)
        }
    }
    fun deleteForm(ids:List<String>){
        NetManager.delete("form",ids).request {
            pageNum = 0
            loadFormRecord()
            dataEvent.value = Data("deleteForm",it)
        }
    }

    fun getTemplate() {
        launchRequest({
            NetManager.getTemplate()
        }, { list ->
            val templates = list.toMutableList()
            // The "全部" entry is added at index 0 before filtering. Items with tcode "manual" are
            // then removed through the iterator, which avoids ConcurrentModificationException.
            templates.add(0,TemplateBean("全部"))
            val iterator = templates.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.tcode == "manual") {
                    iterator.remove()
                }
            }
            dataEvent.value = Data("getTemplate", templates)
        })
    }
}
