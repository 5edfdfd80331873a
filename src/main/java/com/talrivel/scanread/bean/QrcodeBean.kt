package com.talrivel.scanread.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the first seven properties carry SerializedName names, and keyword and keyWord are separate fields.
 * Serializable requires every held value, including the list instances, to be serializable too.
 */
data class QrcodeBean(

    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("ocrResult")
    val ocrResult: List<String>,
    @SerializedName("ocrType")
    val ocrType: String,
    @SerializedName("template")
    val template: String,
    @SerializedName("oneShare")
    val oneShare: String,
    @SerializedName("twoShare")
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
