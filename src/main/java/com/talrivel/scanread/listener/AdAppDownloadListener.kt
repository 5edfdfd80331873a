/*
 * Gives a no-op base for the ad SDK's app download callbacks: every method of
 * TTAppDownloadListener is overridden with an empty body, so subclasses override only the events
 * they need.
 */
package com.talrivel.scanread.listener

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

open class AdAppDownloadListener: TTAppDownloadListener {
    override fun onIdle() {

    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
    }

    override fun onInstalled(fileName: String, appName: String) {
    }
}
