/*
 * Mutable Parcelable record of one product's display and price fields, so a whole product can
 * travel between Android components in a Bundle or Intent.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel writing and reading are generated from the constructor properties in declaration order;
 * only original is nullable.
 */
@Parcelize
data class PayBean(
    var  id : String,                                   //产品id
    var  name : String,                                 //产品名称
    var  money : String,                                //产品售价
    var  message: String,                               //问候语
    var  describ: String,                               //产品描述
    var  attr: String,                                  //上标
    var  button: String,                                //底部按钮title
    var  strmoney: String,                              //划线价
    var  original: String?,                             //产品原价
    var  defaultshow: Int,
    var  warn: Boolean                                  //产品相应数据异常 true 正常 false 异常
): Parcelable
