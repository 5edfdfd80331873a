package com.talrivel.scanread.manager

import android.content.Intent
import androidx.fragment.app.Fragment
import com.talrivel.scanread.constant.isLogin
import com.talrivel.scanread.ui.login.OauthActivity

object RouteManager {

    /**
     * Opens the login flow (one-click login first) unless a user is already logged in.
     */
    fun login(fragment: Fragment) {
        if (!isLogin) {
            fragment.startActivity(Intent(fragment.requireContext(), OauthActivity::class.java))
        }
    }
}
