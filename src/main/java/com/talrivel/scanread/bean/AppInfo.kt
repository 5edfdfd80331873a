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
    val dataDictionary: DataDictionary = DataDictionary(),
    val memberPayId: Int = 0,
    val paymendId: String = "",
    var selectType: String = "",

    val talkPayId: Int = 0,
    val bdcontent: String = "",
    val upgrade: Upgrade? = null,
    var branners: BannerData? = null,
    var startPopPage: Boolean = false,
    var vippop: Boolean = false,
    var tip: Int = 0,
    var phonetip: String = "",
    var popdata: MemberPopBean? = null,
    var phonelg: String = ""
)
