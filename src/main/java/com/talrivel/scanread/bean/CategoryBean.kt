/*
 * Pairs a nullable tCode and tName with an integer count.
 */
package com.talrivel.scanread.bean

data class CategoryBean (
    var tCode: String?,
    var tName: String?,
    var count: Int,
)
