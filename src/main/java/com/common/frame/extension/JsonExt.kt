/*
 * Builds OkHttp request bodies marked as UTF-8 JSON, either from a ready string or from a map
 * serialized with toJson.
 */
package com.common.frame.extension

import com.common.frame.base.toJson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.toRequestBody(): RequestBody {
    return toRequestBody("application/json;charset=UTF-8".toMediaType())
}

fun Map<String,Any?>.toRequestBody(): RequestBody {
    return this.toJson().toRequestBody("application/json;charset=UTF-8".toMediaType())
}
