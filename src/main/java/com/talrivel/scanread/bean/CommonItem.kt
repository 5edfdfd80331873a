/*
 * Bundles an integer icon id, a title and a background colour string.
 */
package com.talrivel.scanread.bean

data class CommonItem(
    var iconId: Int,
    var title: String,
    var bgColor: String
)
