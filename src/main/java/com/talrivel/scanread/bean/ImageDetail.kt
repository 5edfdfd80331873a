package com.talrivel.scanread.bean

import java.io.Serializable

/**
 * An identification result: the picture's card, encyclopedia entry, related products, same and
 * similar pictures.
 */
data class ImageDetail(
    val id: String = "",
    var imgUrl: String = "",
    val cardHeader: CardHeader = CardHeader("", ""),
    val baike: Baike = Baike("", "", "", ""),
    val product: Product = Product(listOf(), ""),
    val same: Same = Same(listOf(), ""),
    val simipic: Simipic = Simipic("", listOf(), "")
) : Serializable
