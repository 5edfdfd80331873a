package com.talrivel.scanread.bean

import android.annotation.SuppressLint
import android.app.Activity

/**
 * Holds an Activity reference with the lint leak warning silenced, so keeping this object alive
 * also keeps that activity alive. Gson skips it (transient): it cannot map an Activity's fields.
 */
@SuppressLint("StaticFieldLeak")
data class AppInfo(
    @Transient val activity: Activity? = null,
    val dataDictionary: DataDictionary,
    val memberPayId: Int,
    val paymendId: String,
    var selectType: String,

    val talkPayId: Int,
    val bdcontent: String,
    val upgrade: Upgrade,
    var branners: BannerData,
    var startPopPage: Boolean,
    var vippop: Boolean,
    var tip: Int,
    var phonetip: String,
    var popdata: MemberPopBean? = null,
    var phonelg: String
)
