/*
 * Carries a file URL, a keyword, an OCR result and type, and a template as one Java-serializable
 * object.
 */
package com.talrivel.scanread.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson keys match the property names, and only fileUrl is var, so it can be replaced after
 * construction.
 */
data class FormBean(
    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("ocrResult")
    val ocrResult: String,
    @SerializedName("ocrType")
    val ocrType: String,
    @SerializedName("template")
    val template: String,
):Serializable
