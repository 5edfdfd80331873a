/*
 * Mutable pair of a string type key and an integer resource id.
 */
package com.talrivel.scanread.bean

data class ResultTypeBean(
    var type: String,
    var resId: Int,
)
