package com.common.frame.bean

/**
 * EventBus message: code names the event, data carries its payload if any.
 */
data class MessageEvent(val code: String, val data: Any? = null)
