/*
 * Open base class giving history entries a mutable selection flag, false by default.
 */
package com.talrivel.scanread.bean

open class BaseHistoryBean(
    var isSelect: Boolean = false
)
