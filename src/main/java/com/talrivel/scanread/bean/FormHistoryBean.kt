/*
 * Describes one form history record with a title index, timestamps, names and a category.
 * Generated equals and hashCode use only these constructor properties, not state inherited from
 * BaseHistoryBean.
 */
package com.talrivel.scanread.bean

data class FormHistoryBean(var id: String,
                           var titleIndex:Int,
                           var createTime: String,
                           var date: String,
                           var formName: String,
                           var coName: String,
                           var category:String) : BaseHistoryBean()
