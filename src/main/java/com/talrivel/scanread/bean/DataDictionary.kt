package com.talrivel.scanread.bean

/**
 * The settings of /start/up. Every field has a default, so Gson builds it through the no-argument
 * constructor and a field the server leaves out reads as its default instead of null.
 */
data class DataDictionary(
    val userAgree: String = "",
    val privateAgree: String = "",
    val paymentAgree: String = "",
    val useHelp: String = "",
    val help: String = "",
    val appDomainUrl: String = "",
    val shareTitle: String = "",
    val shareContent: String = "",
    val shareUrl: String = "",
    val myshareTitle: String = "",
    val myshareContent: String = "",
    val myshareUrl: String = "",
    val showad: Boolean = false,
    val isads: Boolean = false,
    val mads: Int = 0,
    val stime: Long = 0L,
    val memberlock: String = "",
    val paymentId: String = "",
    val countdown: String = "",
    val counttime: String = "0",
    val payButton: String = "",
    val payDesc1: String = "",
    val payDesc2: String = "",
    val clickDesc: String = "",
    val comment: String = "",
    val note: MutableList<Note> = mutableListOf(),
    val stResultDesc: String = "",
    val defaulttemplate: TemplateBean = TemplateBean()
)
