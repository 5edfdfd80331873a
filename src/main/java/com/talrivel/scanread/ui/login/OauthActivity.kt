/*
 * Runs the one-click phone login screen and sends the user to other login methods when it cannot
 * be used. initView calls setUnifyUiConfig first, so the SDK page already has its custom bottom
 * view, privacy text and listeners when onePass opens it. It then prefetches the number through
 * MyApp.quickLogin and calls onePass, and a token from that is passed to viewModel.oauth. A
 * prefetch or token error sends the user to LoginActivity instead. The shared isChecked flag is
 * written only by onUnifyUiEvent, from the SDK's click callbacks, and it is read by the WeChat and
 * QQ buttons.
 */
package com.talrivel.scanread.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.common.frame.base.navigateTo
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.Res
import com.common.frame.widget.LoadingDialog
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.MyApp
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.constant.loginShowDialog
import com.talrivel.scanread.databinding.ActivityOauthBinding
import com.talrivel.scanread.http.NetManager
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import org.greenrobot.eventbus.EventBus

@BindEventListener
class OauthActivity : BaseLoginActivity<LoginViewModel, ActivityOauthBinding>() {

    /**
     * Mirrors the SDK page's privacy checkbox and starts false to match setPrivacyState(false);
     * types 2 and 4 in onUnifyUiEvent update it.
     */
    var isChecked=false;
    //加载弹窗
    private var loadDialog: LoadingDialog? = null
    /**
     * 显示“登录中”弹窗
     */
    fun showLoading(activity: Activity){
        // The dialog is created once, on the first activity passed in, and later calls reuse it
        // even if a different activity is given.
        if (loadDialog == null) loadDialog = LoadingDialog(activity);
        loadDialog?.show();
        loadDialog?.setTips("登录中...")
    }


    /**
     * 弹窗消失
     */
    fun dismissLoad() {
        loadDialog?.run {
            if (isShowing) dismiss()
        }
    }
    override fun layoutId(): Int = R.layout.activity_oauth

    override fun initData() {

    }

    /**
     * The "login" action closes the SDK page and this screen with LOGIN_OK; the "loginFail" action
     * keeps both open so the user can retry. For "loginFail", result must be a String or the cast
     * throws.
     */
    override fun handleEvent(action: String, result: Any) {
        when(action){
            "login"->{
                // Raised before the success event is posted, so anything reacting to
                // "loginSuccess" already sees the flag set.
                loginShowDialog = true
                EventBus.getDefault().post(MessageEvent("loginSuccess"))
                // Set before finish so the caller receives LOGIN_OK when this activity closes.
                setResult(LOGIN_OK)
                MyApp.quickLogin?.quitActivity()//退出界面
                finish();
            }
            "loginFail"->{
                //更新UI
                val tips = result as String
                dismissLoad()
                // A blank message only hides the loading dialog, with no alert.
                if (tips.isNotBlank()) {
                    AlertDialog.Builder(this).setMessage(tips).setPositiveButton("确定", null).show()
                }
            }
        }
    }

    override fun initView() {
        showLoading();
        setUnifyUiConfig()
        MyApp.quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                // 预取号成功
                dismissLoading()
                // 调用一键登录接口
                MyApp.quickLogin?.onePass(object : QuickLoginTokenListener() {
                    // The YDToken and accessCode pair from onePass is handed to viewModel.oauth
                    // unchanged.
                    override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                        // 一键登录获取token成功，交给服务器校验
                        viewModel.oauth(YDToken, accessCode)
                    }

                    // Token failure falls back the same way as a failed prefetch: LoginActivity
                    // opens, then the SDK page and this screen close.
                    override fun onGetTokenError(YDToken: String, msg: String) {
                        // 一键登录获取token失败，并隐藏loading弹窗
                        dismissLoad()
                        ToastUtils.show("一键登录获取token失败");
                        toLoginActivity()
                        MyApp.quickLogin?.quitActivity()
                        finish()
                    }

                    // On cancel only this activity finishes and no fallback screen is opened.
                    override fun onCancelGetToken() {
                        // 获取登录token的操作被取消时的回调
                        finish();
                    }
                })
            }

            // Prefetch failure means onePass is never reached, so the SDK page is not opened by
            // this path.
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                // 预取号失败，改用其他登录方式
                ToastUtils.show("一键登录拉取失败");
                toLoginActivity()
                dismissLoading()
                MyApp.quickLogin?.quitActivity()
                finish()
            }
        })
    }

    /**
     * Dismissing before super.onDestroy keeps the loading dialog from staying attached to a window
     * that is going away.
     */
    override fun onDestroy() {
        dismissLoad()
        super.onDestroy()
    }

    //拉起弹窗
// 利用上下边距来调整按钮在界面中的位置
    private fun setUnifyUiConfig() {
        //自定义布局，利用上下边距调整内部布局位置
        val customView =
            LayoutInflater.from(this).inflate(R.layout.view_oauth, null)
        // Wrap-content size, centred horizontally and pinned to the parent bottom, so the
        // other-login buttons sit under the SDK's own controls.
        val rel = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rel.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rel.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        customView.layoutParams = rel

        //其他方式登录
        customView.findViewById<View>(R.id.tvOtherNumber).setSingleClick {
            // Same fallback as the SDK error callbacks, triggered here by the user.
            toLoginActivity()
            MyApp.quickLogin?.quitActivity()//退出界面
            finish()
        }
        //绑定组件事件：微信登录
        customView.findViewById<View>(R.id.btnWechat).setSingleClick {
            // Both third-party buttons check only isChecked, so they stay blocked until the SDK
            // reports the checkbox as ticked.
            if(!isChecked) ToastUtils.show("请阅读并勾选同意下方协议") else wechatLogin()
        }
        //QQ登录
        customView.findViewById<View>(R.id.btnQQ).setSingleClick {
            // QQ login runs in TransparentLoginActivity, which finishes this screen itself on
            // success.
            if(!isChecked) ToastUtils.show("请阅读并勾选同意下方协议") else navigateTo(TransparentLoginActivity::class.java)
        }
        // Top offsets go down the page: logo at 90, masked number at 190, slogan at 240. The login
        // button (395) and the privacy block (30) are measured from the bottom.
        MyApp.quickLogin?.setUnifyUiConfig(
            UnifyUiConfig.Builder()
                //状态栏背景颜色；ffffff 为白色，000000 为黑色
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setStatusBarDarkColor(true)//登录状态栏-- 字体深色
                //logo
                .setLogoIconName(Res.getString(R.string.app_name))
                .setLogoWidth(57)
                .setLogoHeight(57)
                .setLogoIconDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_logo))
                .setLogoTopYOffset(90)
                //遮掩的号码的颜色
                .setMaskNumberColor(Color.BLACK)
                //遮掩的号码的字体大小
                .setMaskNumberSize(25)
                //遮掩的号码的字体类型
                .setMaskNumberTypeface(Typeface.SERIF)
                //遮掩的号码的位置
                .setMaskNumberTopYOffset(190)

                //标语的字体大小
                .setSloganSize(13)
                //标语文字颜色
                .setSloganColor(Color.parseColor("#9A9A9A"))
                //标语顶部偏移量
                .setSloganTopYOffset(240)
                //自定义登录按钮的文字
                .setLoginBtnText("一键登录")
                //登录按钮文字颜色
                .setLoginBtnTextColor(Color.WHITE)
                //点击按钮资源文件
                .setLoginBtnBackgroundRes("shape_theme_co10")
                //登录按钮宽度
                .setLoginBtnWidth(310)
                .setLoginBtnHeight(48)
                .setLoginBtnTextSize(13)
                //登录按钮位置，仅仅底部距离
                .setLoginBtnBottomYOffset(395)
                //隐私开头第一个字符串
                .setPrivacyTextStart("我已阅读并同意")
                //协议的文字
                .setProtocolText("《隐私政策》")
                //协议中间的地址链接地址
                .setProtocolLink(Constant.privateAgreeUrl)
                //第二个协议文字
                .setProtocol2Text("《用户协议》")
                //第二个协议的链接地址
                .setProtocol2Link("http://cdn.app.example/scan/agreement/userAgree.html")
                .setPrivacyTextEnd("")
                //隐私颜色
                .setPrivacyTextColor(Color.parseColor("#959599"))
                //隐私协议颜色
                .setPrivacyProtocolColor(com.common.frame.extension.getColor(R.color.color_theme))
                .setPrivacySize(13)//隐私条款文案大小
                .setPrivacyBottomYOffset(30)
                .setPrivacyMarginLeft(20)//隐私条款文字左外边距
                .setPrivacyMarginRight(20)//隐私条款文字右外边距
                .setPrivacyTextMarginLeft(10)
                .setCheckBoxGravity(Gravity.TOP)//复选框位置
                .setPrivacyTextGravityCenter(false)//隐私条款文案是否居中对齐
                .setPrivacyTextLayoutGravity(Gravity.CENTER)//隐私条款整体居中
                .setPrivacyCheckBoxWidth(20)//复选框宽度
                .setPrivacyCheckBoxHeight(20)
                .setHidePrivacyCheckBox(false)
                .setPrivacyState(false)//设置隐私条款是否默认选中
                .setCheckedImageName("ic_pay_type_select")//复选框的选中图和未选中图
                .setUnCheckedImageName("ic_pay_type_normal")
                .addCustomView(customView, "relative", 0, null)
                .setClickEventListener(OneClickLoginListener(this))
                .setLoginListener(object : LoginListener() {
                    // Tapping one-click login without agreeing shows the same prompt the WeChat
                    // and QQ buttons use.
                    override fun onDisagreePrivacy(
                        privacyTv: TextView?,
                        btnLogin: Button?
                    ): Boolean {//不同意隐私的判断
                        ToastUtils.show("请阅读并勾选同意下方协议")
                        return true;
                    }
                }).build(this)
        )
    }

    override fun initListener() {
    }

    /** The phone-number login, which answers whoever asked this screen for a login. */
    private fun toLoginActivity() =
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))

    /** A QQ login from this page (TransparentLoginActivity) closes it with the login result too. */
    override fun onReceiveEvent(event: MessageEvent) {
        super.onReceiveEvent(event)
        // Any other event code is left to the base class only.
        if (event.code == "loginSuccess") setResult(LOGIN_OK)
    }
    override fun fitsSystemWindows(): Boolean =false

    override fun showTitleBar(): Boolean =false


    companion object {
        /** The one-click page's clicks, through OneClickLoginListener. */
        @JvmStatic
        fun onUnifyUiEvent(activity: OauthActivity, type: Int, code: Int): Unit = with(activity) {
            // Type values not listed here have no effect.
            when (type) {
                // A tap on the protocol area only records an event through NetManager.save.
                1 -> { //点击登录页面协议区域
                    NetManager.save(title = "点击登录页面底部协议")
                }
                // A code of 1 means ticked, and any other code clears the flag.
                2 -> { //协议勾选状态
                    isChecked = code == 1
                }
                // Example: type 4 with code 0 sets isChecked to false and shows no dialog; type 4
                // with code 1 sets it to true and shows "登录中..."
                4 -> { //点击一键登录按钮
                    isChecked = code == 1
                    // The dialog is shown on whichever activity is current at that moment, not
                    // necessarily this one.
                    if (code == 1) ActivityManager.getCurrentActivity()?.let { showLoading(it) }
                }
            }
        }
    }
}
