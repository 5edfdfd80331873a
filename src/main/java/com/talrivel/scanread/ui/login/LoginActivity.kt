/*
 * Login screen wiring: taps on the code and login buttons read the trimmed phone and code fields
 * and, once they pass, hand them to the view model's getLoginCode or login. The view model's
 * isChecked flag gates password-free login, WeChat and QQ alike, so every sign-in path needs the
 * agreement ticked. The two agreement links first report a click through NetManager.save, then
 * open WebActivity on the matching page.
 */
package com.talrivel.scanread.ui.login

import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.Constant
import com.talrivel.scanread.databinding.ActivityLoginBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.ui.web.WebActivity

@BindEventListener
class LoginActivity : BaseLoginActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        binding.getCodeButton.setSingleClick {
            // Trimming before isBlank means an input of only spaces counts as empty and never
            // reaches the view model.
            val account = binding.phoneEdit.text.toString().trim()
            if (account.isBlank()) {
                ToastUtils.show("请先输入账号")
            } else {
                // Requesting a code needs no agreement check; only the account must be present.
                viewModel.getLoginCode(account)
            }
        }

        binding.loginButton.setSingleClick {
            val code = binding.codeEdit.text.toString().trim()
            val account = binding.phoneEdit.text.toString().trim()
            // The order of checks decides which message shows: an empty account is reported before
            // an empty code, and both come before the agreement check.
            if (account.isBlank()) {
                ToastUtils.show("请先输入账号")
            } else if (code.isBlank()) {
                ToastUtils.show("请先输入验证码")
            } else if (viewModel.isChecked.get() == false) {
                ToastUtils.show("请阅读并勾选同意下方协议")
            } else {
                viewModel.login(account, code)
            }
        }

        binding.wechatLoginButton.setSingleClick {
            // The same agreement gate as the login button, returning from the click lambda early
            // so wechatLogin is skipped.
            if (viewModel.isChecked.get() == false) {
                ToastUtils.show("请阅读并勾选同意下方协议")
                return@setSingleClick
            }
            wechatLogin()
        }

        binding.qqLoginButton.setSingleClick {
            if (viewModel.isChecked.get() == false) {
                ToastUtils.show("请阅读并勾选同意下方协议")
                return@setSingleClick
            }
            qqLogin()
        }

        binding.privacyAgreementText.setSingleClick {
            NetManager.save(
                title = "点击登录页面底部协议"
            )
            WebActivity.startTo(
                this@LoginActivity,
                Constant.privateAgreeUrl,
                "隐私政策"
            )
        }

        binding.userAgreementText.setSingleClick {
            // Both agreement links save the same event title, so logged clicks cannot tell the two
            // pages apart.
            NetManager.save(
                title = "点击登录页面底部协议"
            )
            WebActivity.startTo(
                this@LoginActivity,
                "http://cdn.example/scan/agreement/userAgree.html",
                "用户协议"
            )
        }

    }
}
