package com.talrivel.scanread.bean

/**
 * Day header of a history list: the day's timestamp, the header's own position in the adapter
 * list (its rows follow it), and that day's count or form rows.
 */
data class HistoryDateBean(
    var timestamp: Long,
    var index: Int,
    var countList: MutableList<CountHistoryBean>? = null,
    var formList: MutableList<FormHistoryBean>? = null,
) : BaseHistoryBean()
