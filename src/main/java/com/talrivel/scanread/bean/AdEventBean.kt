package com.talrivel.scanread.bean

/**
 * An ad event posted to event/save.
 */
data class AdEventBean(
    val userId: String,
    val oaid: String,
    val title: String,
    val innerMedia: String,
    val outerMedia: String,
    val referer: String,
    val mode: String,
    val power: String,
    val etype: String
)
