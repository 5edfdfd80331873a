/*
 * Carries one template's fields as a Parcelable; all strings default to empty except experience,
 * which may stay null.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateBean(
    var tname: String = "",
    var tcode: String = "",
    var icon: String = "",
    var title: String = "",
    var content: String = "",
    var stype: String = "",
    var experience: String? = null,
) : Parcelable
