/*
 * Groups a list of form history records with total and pageNum values.
 */
package com.talrivel.scanread.bean

data class FormHistoryData(var total: Int,
                           var pageNum: Int,
                           var listform: List<FormHistoryBean>)
