/*
 * Serializable data class holding a keyword, its score as text, and a baikeUrl string.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class AgResult(val baikeUrl: String,val keyword: String,val score: String):Serializable {
}
