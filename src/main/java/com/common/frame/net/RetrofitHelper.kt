/*
 * Builds the OkHttp client and the shared Retrofit instance. okHttpClient sets 15-second connect,
 * read and write timeouts and a disk cache under the app's cache directory. It adds an optional
 * caller interceptor, and a LoggingInterceptor when isDebug() returns true. retrofit wraps a
 * client made without a header interceptor and converts bodies with Gson.
 */
package com.common.frame.net

import com.common.frame.base.isDebug
import com.common.frame.net.log.LoggingInterceptor
import com.common.frame.utils.Utils
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 网络请求实体对象
 */
object RetrofitHelper {
    private const val BASE_URL = "https://api.example//"
    private const val HTTP_CACHE_FILE_DIR = "http_cash"
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the largest size the disk cache may reach.
     */
    private const val HTTP_CACHE_SIZE = 1024 * 1024 * 10L

    /**
     * 网络请求超时时间
     */
    private const val NET_WRITE_TIME_OUT = 15L
    private const val NET_READ_TIME_OUT = 15L
    private const val NET_CONNECTED_TIME_OUT = 15L

    fun okHttpClient(headerInterceptor: Interceptor? = null): OkHttpClient {
        val httpCacheDirectory = Utils.app.cacheDir
        val cacheFile = File(
            Utils.app.cacheDir,
            StringBuilder(httpCacheDirectory.absolutePath)
                .append(File.separator)
                .append(HTTP_CACHE_FILE_DIR)
                .toString()
        )
        val builder = OkHttpClient.Builder()
            .connectTimeout(NET_CONNECTED_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(NET_READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NET_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .cache(Cache(cacheFile, HTTP_CACHE_SIZE))
        // Application interceptors run in the order they were added, so the logging interceptor
        // receives the request after the header interceptor has handled it.
        headerInterceptor?.let {
            builder.addInterceptor(it)
        }
        if (isDebug()) {
            builder.addInterceptor(LoggingInterceptor())
        }
        return builder.build()

    }
    /**
     * 使用懒加载
     */
    /**
     * Retrofit类
     */
    val retrofit by lazy {
        // Built once on first access and reused after that. A client made later by calling
        // okHttpClient with a header interceptor is a separate client and is not used by this
        // instance.
        Retrofit.Builder()
            .client(okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BASE_URL)
            .build()
    }

}
