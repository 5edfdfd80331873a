/*
 * Plain OCR type entry with a checked flag, not Serializable.
 */
package com.talrivel.scanread.bean

data class OcrListData(
    val checked: Boolean,
    val ocrType: String,
    val typeName: String
)
