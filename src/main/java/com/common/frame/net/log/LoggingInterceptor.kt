package com.common.frame.net.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and response with its headers and body under the tag "OkHttp"; added in
 * debug builds only.
 */
class LoggingInterceptor : Interceptor {
    private val delegate = HttpLoggingInterceptor { Log.d("OkHttp", it) }
        .setLevel(HttpLoggingInterceptor.Level.BODY)

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
