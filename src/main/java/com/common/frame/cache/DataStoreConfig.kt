package com.common.frame.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Key-value store behind top-level `var x by DataStoreConfig.property(default)`. Each property is
 * kept under its own name in one SharedPreferences file; strings, numbers and booleans are stored
 * as they are, anything else as Gson JSON. init must run before the first read or write.
 */
object DataStoreConfig {
    private const val FILE_NAME = "data_store_config"
    private val gson = Gson()
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun <T> property(default: T): ReadWriteProperty<Any?, T> =
        Preference(default, default?.javaClass)

    /**
     * For generic values (lists, maps) whose element types only a TypeToken keeps.
     */
    fun <T> jsonProperty(typeToken: TypeToken<T>, default: T): ReadWriteProperty<Any?, T> =
        Preference(default, typeToken.type)

    private class Preference<T>(private val default: T, private val type: Type?) :
        ReadWriteProperty<Any?, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val key = property.name
            if (!prefs.contains(key)) return default
            return when (default) {
                is String -> prefs.getString(key, default)
                is Boolean -> prefs.getBoolean(key, default)
                is Int -> prefs.getInt(key, default)
                is Long -> prefs.getLong(key, default)
                is Float -> prefs.getFloat(key, default)
                else -> prefs.getString(key, null)?.let { gson.fromJson<T>(it, type ?: Any::class.java) }
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            prefs.edit().apply {
                when (value) {
                    null -> remove(key)
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, gson.toJson(value))
                }
            }.apply()
        }
    }
}
