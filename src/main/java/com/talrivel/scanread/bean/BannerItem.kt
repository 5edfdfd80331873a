/*
 * Open base class carrying an optional, mutable TTNativeExpressAd that subclasses inherit.
 */
package com.talrivel.scanread.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

open class BannerItem(
    var ad: TTNativeExpressAd? = null
)
