/*
 * Mutable holder of a banner's image, name, type and target strings; being a plain class, equality
 * is by reference.
 */
package com.talrivel.scanread.bean

class BannerBean(
    var img: String,
    var name: String,
    var type: String,
    var target: String
)
