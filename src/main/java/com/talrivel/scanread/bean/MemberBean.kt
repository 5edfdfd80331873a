/*
 * Holds one membership option; money and actualCoupon stay strings, and only descr is read-only.
 */
package com.talrivel.scanread.bean

data class MemberBean(
    var attr: String,
    var defaultshow: Int,
    var describ: String,
    var id: Int,
    var selection: Int,
    var message: String,
    var money: String,
    var name: String,
    val descr: String,
    var actualCoupon: String
)
