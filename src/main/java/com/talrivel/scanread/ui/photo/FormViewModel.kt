/*
 * Downloads a file from a URL into an "excel" folder under the app's external Downloads directory.
 * On success it passes the saved path to the caller's callback and then posts a "down" event.
 */
package com.talrivel.scanread.ui.photo

import android.os.Environment
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.utils.FileIOUtil
import com.common.frame.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormViewModel: BaseViewModel() {

    private val newPath: String = Utils.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/excel/"

    fun down(url: String, success: (path: String) -> Unit) {
        launchUI {
            // 文件后缀取自下载地址最后一个 "." 之后的部分
            val suffix = url.substring(url.lastIndexOf("."))
            // The name is a fixed prefix, the current milliseconds and the URL suffix, so
            // "a/report.xlsx" at 123 ms gives "wannengshitu123.xlsx".
            val fileName =
                "wannengshitu" + System.currentTimeMillis() + suffix
            // The save runs on the IO dispatcher so the network and disk work stays off the main
            // thread. A failed save returns false, which skips both the callback and the event.
            val isSuccess = withContext(Dispatchers.IO) { FileIOUtil.saveNetFile("${newPath}${fileName}", url) }
            if (isSuccess) {
                // Back on the main thread, and only when the save succeeds.
                success.invoke("${newPath}${fileName}")
                dataEvent.value = Data("down","")
            }
        }
    }
}
