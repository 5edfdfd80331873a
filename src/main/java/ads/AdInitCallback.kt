package ads

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The first ad SDK init: on success the splash goes on to load its settings and the ad.
 */
class AdInitCallback : TTAdSdk.InitCallback {

    override fun success() {
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }

    override fun fail(code: Int, msg: String?) {
    }
}
