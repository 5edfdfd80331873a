/*
 * Parcelable pairing of one ImageBean with its list of PredictionsBean entries.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoordinateBean(
    var image: ImageBean,
    var predictions: List<PredictionsBean>
) : Parcelable
