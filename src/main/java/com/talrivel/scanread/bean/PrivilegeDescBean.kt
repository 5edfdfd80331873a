/*
 * Groups an amount, kept as a string, with a list of content lines.
 */
package com.talrivel.scanread.bean

data class PrivilegeDescBean(
   var amount: String,           //数量
   var content: List<String>      //内容
)
