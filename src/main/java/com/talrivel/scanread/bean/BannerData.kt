/*
 * Pairs a brand string with a banner list that defaults to null rather than empty.
 */
package com.talrivel.scanread.bean

class BannerData(
    var array: List<BannerBean>? = null,
    var brand:String
)
