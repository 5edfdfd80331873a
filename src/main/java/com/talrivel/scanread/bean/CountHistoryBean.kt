/*
 * A parcelable count history entry extending BaseHistoryBean; every constructor argument is
 * required, and counts is an Int.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountHistoryBean(var id:String, var titleIndex:Int, var tname:String, var articleName:String, var originalImg:String, var counts:Int, var unit:String, var createTime:String):BaseHistoryBean(),Parcelable
