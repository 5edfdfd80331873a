/*
 * Toast text and whether it shows long; short by default.
 */
package com.common.frame.bean

data class ToastBean(val content: String, val isLong: Boolean = false)
