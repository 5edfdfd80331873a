package com.common.frame.net

import kotlinx.coroutines.withTimeout

/**
 * Runs the request, failing with TimeoutCancellationException after timeMillis.
 */
suspend fun <T> (suspend () -> T).requestWithDelay(timeMillis: Long): T =
    withTimeout(timeMillis) { invoke() }
