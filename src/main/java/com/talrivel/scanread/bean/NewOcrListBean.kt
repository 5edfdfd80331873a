package com.talrivel.scanread.bean

import java.io.Serializable

/**
 * The enhanced recognition of a certificate: its keywords with scores.
 */
data class NewOcrListBean(val agResult: List<AgResult> = listOf()) : Serializable
