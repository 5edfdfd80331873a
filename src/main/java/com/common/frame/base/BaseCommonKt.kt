/*
 * Shared top-level helpers and extension functions for JSON handling with Gson and org.json,
 * fragment creation by reflection, intent-based navigation, clipboard copy, click throttling and
 * span building. Each function stands alone and keeps no state of its own, apart from the click
 * time that isDoubleClick stores on a view tag. The navigation helpers all follow one pattern:
 * build an Intent for a target class, attach an optional Bundle, then start it from the receiver.
 * isDebug and copy read the application from Utils.app.
 */
package com.common.frame.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.common.frame.extension.getColor
import com.common.frame.utils.Utils
import com.common.frame.widget.ClickableSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Uses the runtime class, so a subclass reports its own name rather than Context.
 */
val Context.simpleName: String
    get() = this::class.java.simpleName

fun String.debugLog(tag: String = "@@") {
    Log.d(tag, this)
}

/**
 * A new Gson instance is created on every call.
 */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * 通过字符串获取ColorInt值
 */
fun getColorInt(s: String): Int {
    return Color.parseColor(s)
}

/**
 * 格式化Json字符串
 */
fun formatJson(json: String, indentSpaces: Int = 4): String? {
    // The first non-whitespace character picks the parser: '{' means an object, '[' means an
    // array, and anything else returns the input unchanged. For example, "  [1,2]" with indent 4
    // comes back with each element on its own indented line. An empty or all-whitespace string
    // also returns the input. A parse error is printed and the raw input is returned.
    try {
        for (c in json) {
            when {
                c == '{' -> return JSONObject(json).toString(indentSpaces)
                c == '[' -> return JSONArray(json).toString(indentSpaces)
                !Character.isWhitespace(c) -> return json
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return json
}

inline fun <reified T : Fragment> Context.newInstanceFragment(): T {
    val args = Bundle()
    val clz = T::class.java
    // The class is loaded through this context's classLoader, and getConstructor needs a public
    // no-argument constructor; without one, a reflection exception propagates to the caller.
    val fragment =
        FragmentFactory.loadFragmentClass(classLoader, clz.name).getConstructor().newInstance()
    // The bundle unpacks values with the same class loader that loaded the fragment.
    args.classLoader = fragment.javaClass.classLoader
    fragment.arguments = args
    return fragment as T
}

inline fun <reified T : Fragment> Context.newInstanceFragment(vararg pair: Pair<String, String>): T {
    val args = Bundle()
    // Each pair becomes a string argument; a duplicate key keeps the last value because putString
    // overwrites.
    pair.forEach {
        args.putString(it.first, it.second)
    }
    val clz = T::class.java
    val fragment =
        FragmentFactory.loadFragmentClass(classLoader, clz.name).getConstructor().newInstance()
    args.classLoader = fragment.javaClass.classLoader
    fragment.arguments = args
    return fragment as T
}

inline fun <reified T : Fragment> Context.newInstanceFragment(args: Bundle?): T {
    val clz = T::class.java
    val fragment =
        FragmentFactory.loadFragmentClass(classLoader, clz.name).getConstructor().newInstance()
    // When args is null, no arguments are attached, unlike the other two overloads, which always
    // set a Bundle.
    args?.let {
        it.classLoader = fragment.javaClass.classLoader
        fragment.arguments = it
    }
    return fragment as T
}

/**
 * 判断是否是横屏
 */
fun isLandscape(flag: Int): Boolean {
    // Only these two flags count as landscape; any other orientation constant returns false.
    return flag == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            || flag == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
}

/**
 * 集合是否不为空
 */
fun <T> isNotEmpty(list: MutableList<out T>?): Boolean {
    if (list == null) return false
    return !list.isEmpty()
}

/**
 * 列表转文本
 */
fun listToString(list: MutableList<String>, separator: String): String {
    // For ["a","b"] with ",", the loop builds "a,b," and the substring drops the trailing
    // separator to give "a,b".
    if (list.isEmpty()) return ""
    val builder = StringBuilder()
    for (i in 0 until list.size) {
        builder.append(list[i])
        builder.append(separator)
    }
    return builder.toString().substring(0, builder.toString().length - separator.length)
}

/**
 * 判断当前是否是debug模式
 */
fun isDebug(): Boolean {
    return try {
        // Tests the FLAG_DEBUGGABLE bit of the running app; any exception yields false.
        return (Utils.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } catch (ignored: Exception) {
        false
    }
}

/**
 * 判断2次点击间隔是否小于[ignoreTime],默认1000毫秒
 *
 * @param ignoreTime Int 间隔时间
 * @return Boolean 是否2次点击间隔小于[ignoreTime]
 */
fun isDoubleClick(v: View, ignoreTime: Int = 1000): Boolean {
    // The last accepted click time is kept as a tag keyed by the view's id; with no tag it is 0,
    // so the first click always passes.
    val preTime = v.getTag(v.id) as Long? ?: 0L
    val currentTime = System.currentTimeMillis()
    // Example: with a click accepted at 5000 and ignoreTime 1000, a click at 5600 gives 600 and
    // returns true without updating the stored time; a click at 6100 returns false and stores
    // 6100.
    return if (currentTime - preTime < ignoreTime) {//2次点击间隔小于ignoreTime视作为快速点击
        true
    } else {
        v.setTag(v.id, currentTime)
        false
    }
}

/**
 * 返回桌面
 */
fun Context.backToDesktop() {
    // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which sends this app to the
    // background without finishing it.
    val homeIntent = Intent(Intent.ACTION_MAIN).apply {
        this.addCategory(Intent.CATEGORY_HOME)
    }
    this.startActivity(homeIntent)
}

/**
 * 打开一个外部浏览器
 *
 * @param url String
 */
fun Context.openExternalBrowser(url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    this.startActivity(intent)
}

/**
 * Gson将Json字符串转换成一个List<T>
 */
inline fun <reified T> String.jsonToList(): ArrayList<T> {
    // The anonymous TypeToken subclass, with reified T, captures the full generic type so Gson
    // builds elements of T.
    val type: Type = object : TypeToken<MutableList<T>>() {}.type
    return Gson().fromJson(this, type)
}

/**
 * Gson将Json字符串转换成HashMap<K, V>
 */
inline fun <reified K, reified V> String.jsonToMap(): HashMap<K, V> {
    val type: Type = object : TypeToken<HashMap<K, V>>() {}.type
    return Gson().fromJson(this, type)
}

/**
 * 复制文本
 */
fun String.copy() {
    val mClipboardManager =
        Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建普通字符型ClipData
    val mClipData = ClipData.newPlainText("Label", this)
    // 将ClipData内容放到系统剪贴板里。
    mClipboardManager.setPrimaryClip(mClipData)
    // The toast is shown only after the clip has been set.
    ToastUtils.show("复制成功")
}

/**
 * 打开该应用设置界面
 *
 * @param code Int 当前请求码
 */
fun Activity.openSetting(code: Int = 0) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // A "package" URI with this app's package name opens its details page; the result comes back
    // under code.
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    this.startActivityForResult(intent, code)
}

/**
 * 打开指定APP
 *
 * @param packageName String
 */
fun Context.openApp(packageName: String) {
    // A null launch intent, such as for a package that is not installed, is silently ignored.
    this.packageManager.getLaunchIntentForPackage(packageName)?.let { this.startActivity(it) }
}

inline fun Activity.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    Intent(this, cls).run {
        bundle?.run {
            putExtras(this)
        }
        this@navigateTo.startActivity(this)
    }
}

/**
 * Starting through the fragment itself routes the launch through the fragment rather than its
 * activity.
 */
inline fun Fragment.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    Intent(this.context, cls).run {
        bundle?.run {
            putExtras(this)
        }
        this@navigateTo.startActivity(this)
    }
}

/**
 * Starts only when the receiver is a FragmentActivity; a null or any other Context does nothing.
 */
inline fun Context?.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    (this as? FragmentActivity)?.run {
        val activity = this
        Intent(this@navigateTo, cls).run {
            bundle?.run {
                putExtras(this)
            }
            activity.startActivity(this)
        }
    }
}

inline fun Activity.navigateForResult(requestCode: Int, cls: Class<*>, bundle: Bundle? = null) {
    Intent(this, cls).run {
        bundle?.run {
            putExtras(this)
        }
        this@navigateForResult.startActivityForResult(this, requestCode)
    }
}

inline fun Fragment.navigateForResult(requestCode: Int, cls: Class<*>, bundle: Bundle? = null) {
    Intent(this.context, cls).run {
        bundle?.run {
            putExtras(this)
        }
        // The result is delivered to this fragment's onActivityResult.
        this@navigateForResult.startActivityForResult(this, requestCode)
    }
}

inline fun SpannableStringBuilder.appendClickable(
    text: CharSequence?,
    color: Int? = null,
    isUnderLineText: Boolean = false,
    crossinline onclick: (view: View) -> Unit
): SpannableStringBuilder {
    val clickableSpan = ClickableSpan(color, isUnderLineText) {
        onclick(it)
    }
    // start is the length before appending, so only the new text gets the span: appending "cd" to
    // "ab" covers 2 to 4. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from
    // inheriting it.
    val start = this.length
    this.append(text)
    this.setSpan(
        clickableSpan,
        start,
        this.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

inline fun SpannableStringBuilder.appendForegroundColor(
    text: CharSequence?,
    color: Int
): SpannableStringBuilder {
    // color goes through getColor from the extension package before the span is built.
    val foregroundColorSpan = ForegroundColorSpan(getColor(color))
    val start = this.length
    this.append(text)
    this.setSpan(
        foregroundColorSpan,
        start,
        this.length,
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

inline fun Activity.finishWithResult(intent: Intent? = null, resultCode: Int = Activity.RESULT_OK) {
    // setResult must run before finish so the result reaches the caller.
    if (intent != null) {
        setResult(resultCode, intent)
    } else {
        setResult(resultCode)
    }
    finish()
}
