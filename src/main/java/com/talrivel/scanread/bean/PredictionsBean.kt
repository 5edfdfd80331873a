/*
 * Parcelable rectangle given by a drawing origin x, y plus width and height, all as Floats.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PredictionsBean(
   var width: Float,           //宽度
   var x: Float,               //绘制起点X轴
   var y: Float,               //绘制起点y轴
   var height: Float           //高度
) : Parcelable
