/*
 * Holds a push message with its display type, a PushBean body and the message id.
 */
package com.talrivel.scanread.bean

data class MessageBean(var display_type: String, var body: PushBean, var msg_id: String) {
    /**
     * Quotes the string fields, while body is printed through its own toString.
     */
    override fun toString(): String {
        return "MessageBean(display_type='$display_type', body=$body, msg_id='$msg_id')"
    }
}
