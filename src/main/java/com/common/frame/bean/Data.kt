package com.common.frame.bean

/**
 * One result posted by a view model: the screen's handleEvent gets action and result.
 */
data class Data(val action: String, val result: Any)
