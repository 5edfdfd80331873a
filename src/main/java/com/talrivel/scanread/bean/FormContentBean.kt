/*
 * Holds a nullable name and count pair for one form content entry.
 */
package com.talrivel.scanread.bean

data class FormContentBean(var name:String?,var count:String?) {

}
