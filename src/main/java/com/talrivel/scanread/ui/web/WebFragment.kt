/*
 * Loads the "url" argument into a WebView with JavaScript on, and hides the progress bar once a
 * page finishes. onViewClick turns a tapped view into a reload, a step back in history or the end
 * of the activity.
 */
package com.talrivel.scanread.ui.web

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.talrivel.scanread.R
import com.talrivel.scanread.databinding.FragmentWebBinding
import com.talrivel.scanread.ui.payment.PaymentShareClickListener

/**
 * A web page (the "url" argument) inside a screen: back goes back in the page's history, then
 * closes the screen; the error view reloads.
 */
class WebFragment : BaseFragment<BaseViewModel, FragmentWebBinding>() {

    override fun layoutId(): Int = R.layout.fragment_web

    override fun initData() {}

    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Nothing here shows the bar again, so it stays hidden for later loads.
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.error.visibility = View.GONE
        // A missing argument loads an empty string.
        binding.webView.loadUrl(arguments?.getString("url").orEmpty())
    }

    override fun initListener() {
        binding.btnBack.setOnClickListener(PaymentShareClickListener(2, this))
        binding.error.setOnClickListener(PaymentShareClickListener(2, this))
    }

    companion object {
        @JvmStatic
        fun onViewClick(fragment: WebFragment, view: View) = with(fragment.binding) {
            when {
                // The error check comes first, so tapping the error view reloads even when there
                // is history to go back to.
                view === error -> webView.reload()
                webView.canGoBack() -> webView.goBack()
                else -> fragment.activity?.finish()
            }
        }
    }
}
