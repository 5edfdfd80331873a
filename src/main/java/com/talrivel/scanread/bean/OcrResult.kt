/*
 * Name and value pair for one recognized field, where value stays editable.
 */
package com.talrivel.scanread.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OcrResult(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    var value: String
):Serializable
