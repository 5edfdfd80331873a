/*
 * Serializable data class grouping description, image URL, more-link URL and body text strings.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class Baike(
    val desc: String,
    val imgUrl: String,
    val moreUrl: String,
    val text: String
) : Serializable
