/*
 * Holds the phone-login form state and runs each login route through launchRequest against
 * NetManager. Every successful route stores the returned user in the shared userInfo, userId,
 * isLogin and loginMode values, then emits a "login" event on dataEvent for the screen. Failures
 * are reported either as a "loginFail" event or as toast text, depending on the route and the
 * returned code.
 */
package com.talrivel.scanread.ui.login

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.constant.loginMode
import com.talrivel.scanread.constant.userId
import com.talrivel.scanread.constant.userInfo
import com.talrivel.scanread.http.NetManager

class LoginViewModel : BaseViewModel() {

    //账号
    var phone = ObservableField<String>()

    //验证码
    var code = ObservableField<String>()

    /**
     * Starts as false rather than null, so reading it before any binding gives an unchecked state.
     */
    var isChecked = ObservableField<Boolean>(false)

    fun getLoginCode(account: String) {
        // The server answers a sent code with no data, so the countdown starts from the response.
        launchRequest({
            NetManager.getCode(account)
        }, error = {
            ToastUtils.show("获取验证码失败,请稍后重试")
        }, response = {
            if (it.success) dataEvent.value = Data("loginCode", it)
        })
    }

    /**
     *登录请求
     */
    fun login(account: String, code: String) {
        launchRequest({
            NetManager.login(account, code)
        }, {
            userInfo = it
            userId = it.userId
            isLogin = true
            loginMode = "手机号登录"
            dataEvent.value = Data("login", it)
        }, {
            // A code of -8 goes to the screen as "loginFail" with the server text, while any other
            // code, say -1, is only shown as a toast.
            if (it.code == -8) {
                dataEvent.value = Data("loginFail", it.msg)
            } else {
                toastEvent.postValue(it.msg)
            }
        },true)
    }

    /**
     *第三方登录验证请求
     */
    fun oauth(token: String, accessToken: String) {
        launchRequest({
            NetManager.oauth(token, accessToken)
        }, {
            userInfo = it
            userId = it.userId
            isLogin = true
            loginMode = "手机号登录"
            dataEvent.value = Data("login", it)
        }, {
            // Unlike login, failures with codes other than -8 also emit "loginFail", with empty
            // text, so the screen hears of every failure while the message goes to a toast.
            if (it.code == -8) {
                dataEvent.value = Data("loginFail", it.msg)
            } else {
                dataEvent.value = Data("loginFail", "")
                toastEvent.postValue(it.msg)
            }
        },true)
    }

    /**
     * QQ登录
     */
    fun qqLogin(openId: String, accessToken: String) {
        launchRequest({
            NetManager.qqLogin(openId, accessToken)
        }, {
            userInfo = it
            userId = it.userId
            isLogin = true
            loginMode = "QQ登录"
            dataEvent.value = Data("login", it)
        }, {
            // As in oauth: the error text goes to a toast and "loginFail" carries no message.
            toastEvent.postValue(it.msg)
            dataEvent.value = Data("loginFail", "")
        },showLoading = true)
    }

    /**
     * 微信登录
     */
    fun wxLogin(code: String) {
        // Only a success handler is passed here, so a failed WeChat login emits no dataEvent from
        // this method.
        launchRequest({
            NetManager.wxLogin(code)
        }, {
            userInfo = it
            userId = it.userId
            isLogin = true
            loginMode = "微信登录"
            dataEvent.value = Data("login", it)
        },showLoading = true)
    }

}
