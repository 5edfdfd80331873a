package com.talrivel.scanread.bean

import i1.b_2
import java.io.Serializable

/**
 * Only the first seven properties carry b_2 names, and keyword and keyWord are separate fields.
 * Serializable requires every held value, including the list instances, to be serializable too.
 */
data class QrcodeBean(

    @b_2("fileUrl")
    var fileUrl: String,
    @b_2("keyword")
    val keyword: String,
    @b_2("ocrResult")
    val ocrResult: List<String>,
    @b_2("ocrType")
    val ocrType: String,
    @b_2("template")
    val template: String,
    @b_2("oneShare")
    val oneShare: String,
    @b_2("twoShare")
    val twoShare: List<String>,
    val typeName: String,
    val url: String,
    val images: List<String>? = null,
    val manufacturerName: String,
    val description: String?,
    val type: String?,
    val productName: String,
    val barCode: String,
    val brandName: String?,
    val keyWord: String,

    val depth: String?,
    val width: String?,
    val height: String?

) : Serializable
