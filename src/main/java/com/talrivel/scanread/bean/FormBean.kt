package com.talrivel.scanread.bean

import i1.b_2
import java.io.Serializable

/**
 * fileUrl is the only var; the other fields cannot change after construction.
 */
data class FormBean(
    @b_2("fileUrl")
    var fileUrl: String,
    @b_2("keyword")
    val keyword: String,
    @b_2("ocrResult")
    val ocrResult: String,
    @b_2("ocrType")
    val ocrType: String,
    @b_2("template")
    val template: String,
):Serializable
