/*
 * Wraps a single CountDetailBean under the property name countdetail.
 */
package com.talrivel.scanread.bean

data class CountDetailData(var countdetail: CountDetailBean) {
}
