package com.talrivel.scanread.bean

/**
 * A view or click event posted to event/save.
 */
data class EventBean(
    val userId: String,
    val oaid: String,
    val url: String,
    val etype: String,
    val title: String,
    val mode: String,
    val referer: String,
    val power: String
)
