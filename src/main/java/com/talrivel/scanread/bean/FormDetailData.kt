/*
 * Wraps a single FormDetailBean under formdetail so it can be parcelled.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormDetailData(var formdetail:FormDetailBean):Parcelable
