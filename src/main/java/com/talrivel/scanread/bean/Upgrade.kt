/*
 * Holds upgrade prompt fields, each nullable and defaulting to null.
 */
package com.talrivel.scanread.bean

class Upgrade(
    var isMust: Boolean? = null,
    var updateUrl: String? = null,
    var updateTitle: String? = null,
    var updateDesc: String? = null,
)
