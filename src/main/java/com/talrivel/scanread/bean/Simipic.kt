/*
 * Serializable image result with a main URL, a title and a list of thumbnail URLs.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class Simipic(
    val imageUrl: String,
    val listThumbUrl: List<String>,
    val title: String
):Serializable
