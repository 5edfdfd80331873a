/*
 * Parcelable holder of a single non-null reqId string, passed between components.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountBean(
    var reqId: String,
) : Parcelable
