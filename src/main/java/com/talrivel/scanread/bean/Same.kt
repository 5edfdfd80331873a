/*
 * Serializable title plus its list of SameInfo entries, which are Serializable as well.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class Same(
    val listSameInfo: List<SameInfo>,
    val title: String
):Serializable
