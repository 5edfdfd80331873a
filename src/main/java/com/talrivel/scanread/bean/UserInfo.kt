/*
 * Groups required, mutable phone, userid and udid strings with value equality.
 */
package com.talrivel.scanread.bean

data class UserInfo(var phone: String, var userid: String, var udid: String)
