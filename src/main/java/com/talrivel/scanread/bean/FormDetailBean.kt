/*
 * Carries one form's details, including a name-to-count content map and image strings, and is
 * Parcelable so it can travel in Android bundles.
 */
package com.talrivel.scanread.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormDetailBean(var id: Int,
                          var formName: String,
                          var coName: String,
                          var formMark: String,
                          var createTime: String,
                          var date: String,
                          var content: HashMap<String, String>,
                          var img: List<String>): Parcelable {
    /**
     * Builds a new list on each call, so changing the result does not affect content.
     */
    fun getContentList():MutableList<CategoryBean>{
        val list = mutableListOf<CategoryBean>()
        // Entries follow HashMap iteration order, not insertion order, and a count that is not an
        // integer string makes toInt throw NumberFormatException.
        content.forEach { (name, count) ->
            list.add(CategoryBean("",name,count.toInt()))
        }
        return list
    }
}
