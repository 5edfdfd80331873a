/*
 * Turns nullable numbers and numeric strings into display text with DecimalFormat, returning "0"
 * for null, blank or unparsable input.
 */
package com.common.frame.extension

import java.math.BigDecimal
import java.text.DecimalFormat

fun String?.floor() : String{
    if (this == null || this.isEmpty() || this.isBlank())
        return "0"
    // Truncates rather than rounds, by keeping only the text before the first dot: "12.9" gives
    // "12" and "-3.7" gives "-3".
    return split(".")[0]
}
fun BigDecimal?.format(pattern:String) : String{
    if (this == null)
        return "0"
    return DecimalFormat(pattern).format(this)
}

fun String?.format(pattern:String?="#.##",floor:Boolean?=false) : String{
    if (this == null || this.isEmpty() || this.isBlank())
        return "0"
    // Spaces and grouping commas are stripped before parsing, so "1,234.567" with "#.##" gives
    // "1234.57" where the locale's decimal separator is a dot.
    val plain= this.replace(" ", "").replace(",","")
    if (floor == true) {
        return plain.floor()
    }
    if (pattern.isNullOrEmpty()) {
        // With no pattern, the original input is returned with its spaces and commas kept.
        return this
    }

    val decimalFormat = DecimalFormat(pattern)
    return try {
        plain.toBigDecimalOrNull()?.let { decimalFormat.format(it) } ?: "0"
    }catch (e:Exception) {
        e.printStackTrace()
        "0"
    }

}

fun String?.format2F() : String{
    if (this == null || this.isEmpty())
        return "0"
    // Uses "#.##", which keeps at most two decimals and drops trailing zeros, so "3.10" gives
    // "3.1".
    return format("#.##")
}

fun BigDecimal?.format2F(): String {
    if (this == null) {
        return "0"
    }
   return format("#.##")
}

fun Double?.format(pattern:String) : String{
    if (this == null)
        return "0"
    return DecimalFormat(pattern).format(this)
}

fun Float?.format(pattern:String) : String{
    if (this == null)
        return "0"
    return DecimalFormat(pattern).format(this)
}

fun Double?.format2F() : String{
    if (this == null)
        return "0"
    return format("#.##")
}

fun Float?.format2F() : String{
    if (this == null)
        return "0"
    return format("#.##")
}
