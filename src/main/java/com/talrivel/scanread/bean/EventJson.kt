/*
 * Holds a single event as one flat record of strings, covering page, user, app, network, battery
 * and device values.
 */
package com.talrivel.scanread.bean

/**
 * All 29 properties are non-null Strings with no defaults, so every value must be supplied when
 * constructing, even numeric-looking ones like eventTime.
 */
data class EventJson(
    val phone: String,
    val udid: String,
    val userId: String,
    val systemname: String,
    val url: String,
    val efrom: String,
    val etype: String,
    val title: String,
    val mode: String,
    val productId: String,
    val referer: String,
    val channel: String,
    val networktype: String,
    val systemversion: String,
    val productversion: String,
    val eventTime: String,
    val power: String,
    val gyo: String,
    val batterystatus: String,
    val batteryType: String,
    val refererUrl: String,
    val mac: String,
    val imei: String,
    val idfa: String,
    val androidid: String,
    val deviceBrand: String,
    val deviceModel: String,
    val applicationid: String,
    val oaid: String,
)
