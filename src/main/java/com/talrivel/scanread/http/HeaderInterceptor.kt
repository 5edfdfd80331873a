package com.talrivel.scanread.http

import com.talrivel.scanread.constant.userInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the logged-in user's token with every request; it is empty when nobody is logged in.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("token", userInfo.token).build())
}
