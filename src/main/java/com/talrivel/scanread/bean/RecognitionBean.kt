/*
 * Mutable data holder pairing an icon id and title with a color string and type.
 */
package com.talrivel.scanread.bean

data class RecognitionBean(var iconId: Int,
                           var title: String,
                           var bgColor: String,
                           var type: String)
