/*
 * Serializable record of five strings: title, abstract, image source, link and site.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class SameInfo(
    val abstractDesc: String,
    val imageSrc: String,
    val titleDesc: String,
    val url: String,
    val website: String
):Serializable
