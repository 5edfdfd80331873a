/*
 * Share option with a fixed name, icon and type; fileName and path are mutable and start null.
 */
package com.talrivel.scanread.bean

class ShareTypeEntity(
    val name: String,
    val image: Int,
    val shareType: String,
) {
    var fileName: String? = null
    var path: String? = null
}
