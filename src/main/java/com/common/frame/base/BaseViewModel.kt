/*
 * Runs screen network calls and reports the result. launchRequest, and its request wrapper, start
 * a coroutine in viewModelScope, put a time limit on the call, and route the HttpResponse to
 * success, a forced logout or the error callback. launchFlow runs the same check inside a cold
 * Flow. Loading and toast signals go out through the lazily created SingleLiveEvent fields that a
 * screen observes. launchUI is the shared launcher: it toasts exceptions that its block lets out,
 * and exceptionHandler covers throwables that still escape.
 */
package com.common.frame.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.ResponseThrowable
import com.common.frame.bean.SingleLiveEvent
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import com.common.frame.extension.catch
import com.hjq.toast.ToastUtils
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {
    /**
     * Each event object is created on first access, so a screen that never observes one never
     * builds it. The Void events carry no payload.
     */
    val showLoadingDialog by lazy { SingleLiveEvent<String>() }
    val dismissLoadingDialog by lazy { SingleLiveEvent<Void>() }
    val finishEvent by lazy { SingleLiveEvent<Void>() }
    val toastEvent by lazy { SingleLiveEvent<String>() }
    val dataEvent by lazy { SingleLiveEvent<Data>() }
    val customToastEvent by lazy { SingleLiveEvent<ToastBean>() }
    val tipsEvent by lazy { SingleLiveEvent<TipsEvent>() }

    /**
     * Only reached by throwables that get past launchUI's catch, such as Error subclasses or an
     * exception thrown while toasting, because coroutine handlers ignore CancellationException.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is HttpException || throwable is ConnectException ||
            throwable is UnknownHostException || throwable is TimeoutCancellationException
        ) {
            ToastUtils.show("网络异常")
        } else {
            ToastUtils.show(throwable.message ?: "")
        }
    }

    fun <T : Any> launchRequest(
        block: suspend () -> HttpResponse<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {
            toastEvent.postValue(it.msg)
        },
        showLoading: Boolean = true,
        loadingTips: String = "加载中...",
        response: ((HttpResponse<T>) -> Unit)? = null,
        withDelay: Long = 15000
    ) {
        // This is posted before launching, so the dismiss in the finally block below follows it
        // once the coroutine runs.
        if (showLoading) {
            showLoadingDialog.postValue(loadingTips)
        }
        launchUI {
            try {
                // withTimeout cancels block after withDelay milliseconds (15000 by default) and
                // throws TimeoutCancellationException, a CancellationException subclass, so a
                // timeout lands in the first catch below.
                val httpResponse = withTimeout(withDelay) {
                    block.invoke()
                }
                if (httpResponse.success) {
                    // A success without data (HttpResponse<Any> of a delete or save) gets Unit.
                    @Suppress("UNCHECKED_CAST")
                    success(httpResponse.data ?: Unit as T)
                } else if (isForceLogout(httpResponse.code)) {
                    forceLogout()
                } else {
                    // This is thrown inside the try, so the Throwable catch converts it through
                    // ExceptionHandle like any other failure.
                    throw ApiException(httpResponse.code, httpResponse.message)
                }
                // Runs after a success and after a forced logout.
                response?.invoke(httpResponse)
            } catch (e: CancellationException) {
                // Both a cancelled job and a timeout reach this point and are reported with
                // CANCELLATION_ERROR instead of going through ExceptionHandle.
                error(ResponseThrowable(ExceptionHandle.CANCELLATION_ERROR, e))
            } catch (throwable: Throwable) {
                val exception = ExceptionHandle.handleException(throwable)
                // error is skipped when needHandle returns true for it.
                if (!exception.needHandle(error)) {
                    error(exception)
                }
            } finally {
                if (showLoading) {
                    // Runs after success, error, forced logout and cancellation alike, but only
                    // when the show above was posted.
                    dismissLoadingDialog.call()
                }
            }
        }
    }

    /**
     * Runs call on Dispatchers.IO and resumes the caller in its own context with the result.
     */
    suspend fun <T : Any> launchIO(
        call: suspend () -> T
    ): T = withContext(Dispatchers.IO) {
        call()
    }

    fun <T : Any> launchFlow(
        block: suspend () -> HttpResponse<T>,
        withDelay: Long = 15000
    ): Flow<HttpResponse<T>> {
        // The flow is cold: block runs once per collection and not before.
        return flow {
            val httpResponse = withTimeout(withDelay) {
                block.invoke()
            }

            if (httpResponse.success) {
                emit(httpResponse)
            } else {
                // After forceLogout returns, nothing is emitted, so the collector sees the flow
                // complete empty.
                if (isForceLogout(httpResponse.code)) {
                    forceLogout()
                } else {
                    throw ApiException(httpResponse.code, httpResponse.message)
                }
            }
        }.catch()
    }

    fun <T> Flow<T>.showLoad(
        showLoading: Boolean = true,
        loadingTips: String = "加载中..."
    ): Flow<T> {
        // onStart runs before upstream collection, and onCompletion runs after a normal end, a
        // failure or a cancellation, so the dismiss pairs with the show.
        return onStart {
            if (showLoading) {
                showLoadingDialog.postValue(loadingTips)
            }
        }.onCompletion {
            if (showLoading) {
                dismissLoadingDialog.call()
            }
        }
    }

    // Network failures show a generic toast, any other exception shows its own message.
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(exceptionHandler) {
            try {
                block()
            } catch (e: Exception) {
                // A cancelled job (the ViewModel cleared) ends quietly.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                // This uses the same split as exceptionHandler; a TimeoutCancellationException
                // counts as a network failure here, not as a quiet cancellation.
                if (e is HttpException || e is ConnectException ||
                    e is UnknownHostException || e is TimeoutCancellationException
                ) {
                    ToastUtils.show("网络异常")
                } else {
                    ToastUtils.show(e.message ?: "")
                }
            }
        }
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        // This job is not a child of viewModelScope, so clearing the ViewModel does not cancel it;
        // keep the returned Job to cancel it.
        return CoroutineScope(Dispatchers.IO).launch {
            block()
        }
    }

    /**
     * Lets a suspend lambda start itself. successForResponse becomes launchRequest's response, and
     * the default error here is empty, so failures post nothing to toastEvent unless a callback is
     * given.
     */
    fun <T : Any> (suspend () -> HttpResponse<T>).request(
        loadingTips: String = "加载中...",
        showLoading: Boolean = true,
        withDelay: Long = 15000,
        error: (ResponseThrowable) -> Unit = {},
        successForResponse: ((HttpResponse<T>) -> Unit)? = null,
        success: (T) -> Unit = {}
    ) {
        launchRequest(this, success, error, showLoading, loadingTips, successForResponse, withDelay)
    }
}
