/*
 * Keeps app settings and user state as top-level properties, each delegated to DataStoreConfig
 * with its argument as the default value. Simple values use property, while lists and maps use
 * jsonProperty with a TypeToken so their generic element types survive conversion through JSON. A
 * shared lazy Gson instance parses the built-in default for appInfo. logout() resets the
 * login-related group together, and canShowAd and appUdid are getters that read stored values on
 * every access.
 */
package com.talrivel.scanread.constant

import com.common.frame.cache.DataStoreConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrivel.scanread.bean.AppInfo
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.bean.UserBean

/**
 * 缓存管理类
 *
 */

val gson: Gson by lazy { Gson() }

/**
 * 设备号 OAID
 */
var oaid by DataStoreConfig.property("")

/**
 * Uses the same kind of string delegate as oaid, and nothing in this file reads or writes it.
 */
var umPid by DataStoreConfig.property("")

/*------------------------用户相关------------------*/
var userId by DataStoreConfig.property("0")
/**
 * Cleared by logout() together with userId, so the two change as a pair.
 */
var loginMode by DataStoreConfig.property("")  //登录方式

/**
 * 是否首次启动
 */
var isFirstStart by DataStoreConfig.property(true)

/**
 * 是否显示用户协议
 */
var isShowAgreement by DataStoreConfig.property(false)


/**
 * 是否显示广告
 */
var showAd by DataStoreConfig.property(false)

/**
 * 是否是会员
 */
var isMember by DataStoreConfig.property(false)


/**
 * Returns the user-related properties to their declared defaults, and leaves ad, coupon, template
 * and device settings as they are.
 */
fun logout() {
    // "0" is the value userId starts with, so a logged-out user looks the same as one who never
    // logged in.
    userId = "0"
    loginMode = ""
    isMember = false
    // A fresh UserBean matches the default that userInfo is declared with.
    userInfo = UserBean()
    isLogin = false
}


/**
 * 是否可以显示广告
 */
val canShowAd: Boolean
    get() = showAd && !isCloseIndividuation


/**
 * 获取应用配置信息
 */
var appInfo: AppInfo by DataStoreConfig.property(
    gson.fromJson(
        "{\"dataDictionary\":{\"userAgree\":\"http://cdn.scanapp.example/dun/agreement/userAgree.html\",\"paymentAgree\":\"http://cdn.scanapp.example/dun/agreement/memberAgree.html\",\"shareContent\":\"\u9690\u79c1\u76fe\u5185\u5bb9\",\"privateAgree\":\"http://cdn.scanapp.example/dun/agreement/privateAgree.html\",\"shareTitle\":\"\u9690\u79c1\u76fe\u6807\u9898\",\"shareUrl\":\"https://sj.qq.com/myapp/detail.htm?apkName=com.talrivel.magicsound&amp;info=YOUR_APP_INFO_ID\",\"showad\":true,\"appDomainUrl\":\"https://api.scanapp.example/\",\"useHelp\":\"http://cdn.scanapp.example/dun/dist/usehelp.html\",\"memberlock\":\"https://api.scanapp.example/dun/dist/memberlock.html?paymentId=\"},\"paymendId\":\"\",\"startPopPage\":true,\"branners\":{\"array\":[{\"img\":\"https://ads.partner.example/adsimg/1.jpg\",\"name\":\"\u5bfb\u8ff9-\u624b\u673a\u5b9a\u4f4d\u627e\u4eba\",\"type\":\"url\",\"target\":\"https://ads.partner.example/dist/down1.html\"},{\"img\":\"http://cdn.scanapp.example/phone/usericon/bsq.png\",\"name\":\"\u804a\u5929\u4ea4\u53cb\u8bed\u97f3\u53d8\u58f0\u53d8\u97f3\u8f6f\u4ef6\",\"type\":\"url\",\"target\":\"https://a.app.qq.com/o/simple.jsp?pkgname=com.talrivel.magicsound&amp;channel=YOUR_CHANNEL_ID&amp;fromcase=60001\"}],\"brand\":\"HUAWEI\"}}",
        AppInfo::class.java
    )
)

/**
 * 用户信息
 */
var userInfo: UserBean by DataStoreConfig.property(UserBean())


//是否登录
var isLogin by DataStoreConfig.property(false)
// 是否关闭了个性化广告
var isCloseIndividuation by DataStoreConfig.property(false)

// 领取优惠券弹窗的显示时间
var showGainCouponTime by DataStoreConfig.property(0L)

// 是否首次打开支付
var isFirstOpenPay by DataStoreConfig.property(true)

// 倒计时时间，-1 表示未设置
var countDownTime by DataStoreConfig.property(-1L)

// 是否显示充值回调提示
var showRechargeCallBackTips by DataStoreConfig.property(true)

// 是否显示会员回调提示
var showVipCallBackTips by DataStoreConfig.property(true)

// 登录时是否显示弹窗
var loginShowDialog by DataStoreConfig.property(false)

/**
 * 获取设备号
 */
var androidId by DataStoreConfig.property("")
/**
 * Only androidId feeds appUdid, and mac and imei are stored beside it.
 */
var mac by DataStoreConfig.property("")
var imei by DataStoreConfig.property("")

/**
 * 权限拒绝列表
 */
var permissionDenyList: Map<String, Int> by DataStoreConfig.jsonProperty(
    object : TypeToken<Map<String, Int>>() {},
    linkedMapOf()
)

/*---------------------keyboard-------------------------*/
var lastInput by DataStoreConfig.property("")

/**
 * 是否是第一次启动，默认为是
 */
var isFirstStartApp by DataStoreConfig.property(true)

/**
 * 是否是第一次启动，默认为是
 */
var isFirstStartMain by DataStoreConfig.property(true)

//--------------------------------------------------
//            自定义键盘
//--------------------------------------------------


var formNameLastInputList: List<String> by DataStoreConfig.jsonProperty(
    object : TypeToken<List<String>>() {},
    arrayListOf()
)

/**
 * Declared as a read-only List, so a change is kept only by assigning a whole new list through the
 * setter. The TypeToken keeps the String element type for JSON conversion.
 */
var companyNameLastInputList: List<String> by DataStoreConfig.jsonProperty(
    object : TypeToken<List<String>>() {},
    arrayListOf()
)

/**
 * 首次启动创建自定义模板
 */
var isFirstStartCount by DataStoreConfig.property(true)
/**
 * 首次启动修改自定义模板
 */
var isFirstStartManualCount by DataStoreConfig.property(true)


/**
 * 当前模板
 */
var currentTemplate by DataStoreConfig.property(TemplateBean())


/**
 * Follows the same pattern as permissionDenyList: a String-to-Int map whose default is an empty
 * linked map.
 */
var templateExampleShowList: Map<String, Int> by DataStoreConfig.jsonProperty(
    object : TypeToken<Map<String, Int>>() {},
    linkedMapOf()
)

/**
 * 是否隐藏首页帮助
 */
var isHideHomeHelp by DataStoreConfig.property(false)


/**
 * Has no stored value of its own, and each read returns the current androidId.
 */
val appUdid :String
get() = androidId
