package com.common.frame.bean

/**
 * One bottom tab: its icons when not selected and selected, and its label.
 */
data class NavigationItem(val normalIcon: Int, val selectIcon: Int, val text: String)
