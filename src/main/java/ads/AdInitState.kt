package ads

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Whether the ad SDK was initialised in this process. SplashActivity waits for "adLoad": the first
 * init posts it from AdInitCallback, every later init() from postAdLoad.
 */
object AdInitState {

    var initialized = false

    fun postAdLoad() {
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }

    fun getAdManager(): TTAdManager = TTAdSdk.getAdManager()
}
