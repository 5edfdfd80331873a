package com.common.frame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date strings, day comparisons and second timers. */
object TimeUtil {

    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val COMMON_DATE_FORMAT = "yyyy-MM-dd HH:mm"
    const val DATE_FORMAT_HHMM = "HH:mm"

    /** Milliseconds of a date string in [format]; 0 when it is null or does not parse. */
    @JvmStatic
    @JvmOverloads
    fun stringToTimestamp(time: String?, format: String = DEFAULT_DATE_FORMAT): Long {
        if (time.isNullOrBlank()) return 0
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun getTime(time: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun getCurrentTimeInString(format: String): String = getTime(System.currentTimeMillis(), format)

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = isSameDay(time, System.currentTimeMillis())

    /** Two digits at least: 5 -> "05", 12 -> "12". */
    @JvmStatic
    fun fixNum(num: Long): String = String.format(Locale.US, "%02d", num)

    @JvmStatic
    fun fixNum(num: Int): String = fixNum(num.toLong())

    /**
     * Calls [onTick] once a second with the seconds left (total, total-1, ..., 1), then [onFinish].
     * Cancelling the returned job (or the scope) stops it without onFinish.
     */
    @JvmStatic
    fun countDown(total: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            var left = total
            while (left > 0) {
                onTick(left)
                delay(1000)
                left--
            }
            onFinish()
        }

    /** Runs [block] on the main thread every [period] ms, starting after [delayTime], until the job is cancelled. */
    @JvmStatic
    fun interval(
        period: Long = 1000,
        delayTime: Long = 0,
        scope: CoroutineScope = MainScope(),
        block: () -> Unit
    ): Job = scope.launch {
        delay(delayTime)
        while (isActive) {
            block()
            delay(period)
        }
    }
}
