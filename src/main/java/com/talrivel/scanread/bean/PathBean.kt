/*
 * Pairs an image path and Bitmap with an optional watermark text and Bitmap.
 */
package com.talrivel.scanread.bean

import android.graphics.Bitmap

data class PathBean(
    var path: String,
    var bitmap: Bitmap,
    var watermark:String = "",
    var watermarkBitmap:Bitmap?=null
)
