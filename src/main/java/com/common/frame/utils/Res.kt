/*
 * Reads strings and colours through the application context kept in Utils, so it only works after
 * Utils.init has run.
 */
package com.common.frame.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** Resources of the application. */
object Res {

    /**
     * Without format arguments the plain lookup runs, so a literal percent sign in the string is
     * not treated as a format specifier.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) Utils.app.getString(id) else Utils.app.getString(id, *formatArgs)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.app, id)
}
