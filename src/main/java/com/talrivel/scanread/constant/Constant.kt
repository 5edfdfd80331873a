package com.talrivel.scanread.constant

import android.content.Context
import java.io.File

object Constant {

    /**
     * The privacy agreement page from the app's settings.
     */
    val privateAgreeUrl: String
        get() = appInfo.dataDictionary.privateAgree

    /**
     * Where captured photos are written: the app's external pictures folder, else its files folder.
     */
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
        return dir.apply { mkdirs() }
    }
}
