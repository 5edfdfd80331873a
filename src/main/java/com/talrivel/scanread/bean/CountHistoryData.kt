/*
 * Holds one page of CountHistoryBean records, their total and page number.
 */
package com.talrivel.scanread.bean

data class CountHistoryData(
    var listcount: List<CountHistoryBean>,
    var total: Int,
    var pageNum: Int
)
