/*
 * Holds one OCR record that Gson fills from JSON keys matching its property names. It and its
 * OcrResult items are both Serializable.
 */
package com.talrivel.scanread.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only fileUrl is var, so it alone can be reassigned after parsing.
 */
data class OCRCertifiates(
    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("ocrResult")
    val ocrResult: List<OcrResult>,
    @SerializedName("ocrType")
    val ocrType: String,
    @SerializedName("template")
    val template: String,
    @SerializedName("oneShare")
    val oneShare: String,
    @SerializedName("twoShare")
    val twoShare: List<String>
):Serializable
