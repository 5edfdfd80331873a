/*
 * Holds the eight text fields of a push message as mutable strings and renders them all on one
 * line through a hand-written toString.
 */
package com.talrivel.scanread.bean

data class PushBean(
    var after_open: String,
    var ticker: String,
    var custom: String,
    var title: String,
    var play_sound: String,
    var activity: String,
    var url: String,
    var text: String
) {
    override fun toString(): String {
        // Each value is wrapped in single quotes, unlike the generated data class form, so empty
        // strings still show up in the output.
        return "PushBean(after_open='$after_open', ticker='$ticker', custom='$custom', title='$title', " +
            "play_sound='$play_sound', activity='$activity', url='$url', text='$text')"
    }
}
