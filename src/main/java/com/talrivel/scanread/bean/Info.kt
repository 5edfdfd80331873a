package com.talrivel.scanread.bean

import java.io.Serializable

/**
 * A related product: its name, description, source, picture and shop page.
 */
data class Info(
    val text: String = "",
    val desc: String = "",
    val source: String = "",
    val imgUrl: String = "",
    val buyurl: String = ""
) : Serializable
