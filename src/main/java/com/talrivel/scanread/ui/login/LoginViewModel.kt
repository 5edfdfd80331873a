package com.talrivel.scanread.ui.login

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.constant.setLogin
import com.talrivel.scanread.constant.setLoginMode
import com.talrivel.scanread.constant.setUserId
import com.talrivel.scanread.constant.setUserInfo
import com.talrivel.scanread.http.NetManager

class LoginViewModel : BaseViewModel() {

    //账号
    var phone = ObservableField<String>()

    //验证码
    var code = ObservableField<String>()

    var isChecked = ObservableField<Boolean>(false)

    fun getLoginCode(account: String) {
        launchRequest({
            NetManager.getCode(account)
        }, {
            dataEvent.value = Data("loginCode", it)
        }, {
            ToastUtils.show("获取验证码失败,请稍后重试")
        })
    }

    /**
     *登录请求
     */
    fun login(account: String, code: String) {
        launchRequest({
            NetManager.login(account, code)
        }, {
            // Session state is saved before the "login" event fires, so observers reacting to it
            // find the user already stored.
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("手机号登录")
            dataEvent.value = Data("login", it)
        }, {
            // Code -8 is handed to the screen as a "loginFail" event carrying the message. Any
            // other failure is only shown as a toast.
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
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            // Records the same login mode string as phone login.
            setLoginMode("手机号登录")
            dataEvent.value = Data("login", it)
        }, {
            if (it.code == -8) {
                dataEvent.value = Data("loginFail", it.msg)
            } else {
                // Unlike login, every oauth failure emits "loginFail". Here the message is empty
                // and the error text goes to a toast instead.
                dataEvent.value = Data("loginFail", "")
                toastEvent.postValue(it.msg)
            }
        },true)
    }

    /**
     * QQ登录
     */
    fun qqLogin(openId: String, accessToken: String) {
        // No failure callback is passed, so this path never emits "loginFail" itself.
        launchRequest({
            NetManager.qqLogin(openId, accessToken)
        }, {
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("QQ登录")
            dataEvent.value = Data("login", it)
        },isShowLoading = true)
    }

    /**
     * 微信登录
     */
    fun wxLogin(code: String) {
        launchRequest({
            NetManager.wxLogin(code)
        }, {
            setUserInfo(it)
            setUserId(it.userId)
            setLogin(true)
            setLoginMode("微信登录")
            dataEvent.value = Data("login", it)
        },isShowLoading = true)
    }

}
