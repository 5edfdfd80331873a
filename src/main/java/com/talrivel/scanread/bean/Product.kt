/*
 * Serializable pairing of a title with a list of Info; serializing it also needs each Info element
 * to be Serializable.
 */
package com.talrivel.scanread.bean

import java.io.Serializable

data class Product(val listInfo: List<Info>, val title: String) : Serializable
