/*
 * Title and content of a tips message, carried as one value.
 */
package com.common.frame.bean

data class TipsEvent(val title: String, val content: String)
