package com.talrivel.scanread.bean

/**
 * One entry of the 我的 menu: its label, and for entries the server adds, the page it opens.
 */
data class MineBean(
    val useWord: String = "",
    val wordUrl: String = ""
)
