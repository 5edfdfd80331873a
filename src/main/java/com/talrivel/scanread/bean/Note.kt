package com.talrivel.scanread.bean

/**
 * One user comment shown on the pay pages.
 */
data class Note(
    val icon: String = "",
    val uname: String = "",
    val date: String = "",
    val content: String = "",
    val labelList: MutableList<String> = mutableListOf()
)
