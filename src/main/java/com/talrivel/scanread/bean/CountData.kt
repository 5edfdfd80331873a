/*
 * Parcelable record of a count with its unit, request id, category and image fields.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so CountData() builds an empty record with count zero.
 */
@Parcelize
data class CountData(
    var unit: String = "",
    var count: Int = 0,
    var reqId: String = "",
    var tCode: String? = null,
    var tName: String? = null,
    var imgPath: String? = null,
    var codeUrl: String? = null,
    var coordinate: CoordinateBean? = null,
) : Parcelable
