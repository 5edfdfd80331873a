package com.talrivel.scanread.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Size in pixels of the image a count's boxes were found on.
 */
@Parcelize
data class ImageBean(
    var width: Int = 0,
    var height: Int = 0
) : Parcelable
