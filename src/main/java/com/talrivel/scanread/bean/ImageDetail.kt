package com.talrivel.scanread.bean

import java.io.Serializable

/**
 * An identification result: the picture's card, encyclopedia entry, related products, same and
 * similar pictures.
 */
data class ImageDetail(
    val id: String = "",
    val imgUrl: String = "",
    val cardHeader: CardHeader? = null,
    val baike: Baike? = null,
    val product: Product? = null,
    val same: Same? = null,
    val simipic: Simipic? = null
) : Serializable
