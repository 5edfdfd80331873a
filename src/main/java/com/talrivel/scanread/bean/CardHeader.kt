/*
 * Holds an image URL and a possible name, serializable as one object.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class CardHeader(
        val imageUrl: String, //图片
        val maybeName: String, //可能是
): Serializable
