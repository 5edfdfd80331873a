/*
 * Holds one count record's details as a mutable parcelable data class, which @Parcelize writes and
 * reads field by field.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields default to zero, empty strings or null, so an instance can be built with no
 * arguments.
 */
@Parcelize
data class CountDetailBean(var id: Int = 0,
                           var tname:String ="",
                           var tcode:String = "",
                           var articleName:String = "",
                           var articleMark:String = "",
                           var counts:String = "",
                           var unit:String = "",
                           var createTime:String = "",
                           var date:String = "",
                           var lastImg:String = "",
                           var codeUrl:String = "",
                           var coordinate: CoordinateBean? = null):Parcelable{

}
