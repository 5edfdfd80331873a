/*
 * Holds a user's session and profile data as a Parcelable.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only headImage, pop, popAmount, popdata and inviteCode can change after construction.
 */
@Parcelize
data class UserBean(
    var headImage: String = "",
    val memberStatus: Boolean = false,
    val token: String = "",
    val udid: String = "",
    val userId: String = "",
    val userName: String = "",
    var pop: Boolean = false,
    var popAmount: String = "",
    var popdata: MemberPopBean? = null,
    var inviteCode:String = ""
) : Parcelable
