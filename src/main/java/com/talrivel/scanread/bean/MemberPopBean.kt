/*
 * Carries popup text, a paymentId and a string list as a Parcelable that @Parcelize generates from
 * the constructor properties.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberPopBean(
    var button: String,
    var telephone: String,
    var title: String,
    var content: String,
    var desc: String,
    var paymentId: String,
    var data: ArrayList<String>
) : Parcelable
