/*
 * Describes a paper size as a Parcelable value whose display strings are built from its own
 * fields.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable
import com.common.frame.base.listToString
import com.common.frame.utils.Res
import com.talrivel.scanread.R
import kotlinx.android.parcel.Parcelize

 /**
  * Defaults run left to right: color comes from listToString over colorList with a space, then
  * size and sizeColor format document_size with width, height and either an empty string or color.
  */
 @Parcelize
data class DocumentSizeBean(var title:String,var width: Int = 0, var height:Int = 0, var colorList: List<String> = arrayListOf("蓝","白","红","渐变灰"),
                            var imgId:Int = -1, var color:String = listToString(colorList.toMutableList()," "),
                            var size:String=Res.getString(R.string.document_size,width,height,""),//纸张尺寸
                            var sizeColor:String =Res.getString(R.string.document_size,width,height,color)//纸张尺寸/颜色
                            ): Parcelable
