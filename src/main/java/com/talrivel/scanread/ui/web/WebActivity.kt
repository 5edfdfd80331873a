/*
 * Shows a web page whose url, title, optional script link and isUnlock flag arrive as intent
 * extras, keeping the WebView hidden behind a loading indicator until a load ends. In initView,
 * title must be read before setWebSettings, because the user agent depends on it, and settings and
 * clients are installed before loadUrl. Page load outcomes meet in webClient: errors set
 * loadFailed and show the error view, while onPageFinished either keeps that view or injects the
 * script and reveals the page. Unless isUnlock is set, a banner pager is built and each of its
 * items gets an AdManager load. The back key walks web history before the activity finishes.
 */
package com.talrivel.scanread.ui.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.NetworkUtil
import com.common.frame.utils.Res
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.BannerAdapter
import com.talrivel.scanread.bean.BannerItem
import com.talrivel.scanread.databinding.ActivityWebBinding
import com.talrivel.scanread.listener.AdListener
import com.talrivel.scanread.manager.AdManager
import com.talrivel.scanread.util.AndroidXunJS
import com.zhpan.bannerview.BannerViewPager

import com.common.frame.bean.MessageEvent
import com.common.frame.widget.TipsWebClickListener
import org.greenrobot.eventbus.EventBus

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    override fun layoutId(): Int = 2131427390
    /**
     * Read from the intent in initView; setWebSettings uses it to pick the user agent and
     * onKeyDown uses it to decide whether to post an event.
     */
    var title: String = ""
    override fun initData() {

    }

    /**
     * 用浏览器打开下载链接
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun downloadByBrowser(url: String) {
        // BROWSABLE limits the chooser to activities that accept links opened from a browser
        // context.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * 创建请求，通过系统下载文件
     */
    private fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String?) {
        //指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        //允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        //设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The download waits for a non-metered Wi-Fi connection; roaming is allowed.
        request.setAllowedOverMetered(false)
        request.setVisibleInDownloadsUi(false)
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        // Takes the name from the Content-Disposition header, then the URL path, then the MIME
        // type, so ".../a.pdf" with no disposition becomes "a.pdf".
        val filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        //获取DownloadManager
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        //将下载请求加入下载队列
        downloadManager.enqueue(request)
    }

    /**
     * Both banner fields are set only in initBanner, so loadBannerData must not run before it;
     * when isUnlock is true they stay uninitialized.
     */
    lateinit var viewPager: BannerViewPager<BannerItem>
    lateinit var bannerList: MutableList<BannerItem>
    private fun initBanner() {
        // The list size sets how many ad loads loadBannerData issues, one per index, so these
        // three items mean three requests.
        bannerList = mutableListOf(BannerItem(), BannerItem(), BannerItem())

        viewPager = binding.bannerViewPager as BannerViewPager<BannerItem>
        viewPager.setAdapter(BannerAdapter())
        lifecycle.addObserver(viewPager)
        viewPager.setInterval(3500)
        viewPager.setRoundCorner(16)
        val normalColor: Int = Res.getColor(2131034178)
        val checkedColor: Int = Res.getColor(2131034190)
        viewPager.setIndicatorSliderColor(normalColor, checkedColor)
        val checkedSliderWidth: Int =
            viewPager.resources.getDimensionPixelOffset(R.dimen.dp_6)
        val normalSliderWidth: Int =
            viewPager.resources.getDimensionPixelOffset(R.dimen.dp_16)
        viewPager.setIndicatorSliderWidth(checkedSliderWidth, normalSliderWidth)
        viewPager.setPageMargin(16)
        viewPager.setIndicatorStyle(4)
        val sliderHeight: Int = viewPager.resources.getDimensionPixelOffset(R.dimen.dp_6)
        viewPager.setIndicatorHeight(sliderHeight)
        viewPager.setScrollDuration(1200)
        // The pager is created empty and the real list is posted, so refreshData runs after create
        // has finished on the UI queue.
        viewPager.create(mutableListOf())
        viewPager.post { viewPager.refreshData(bannerList) }

        loadBannerData()
    }

    override fun initView() {
        // A missing url becomes the empty string rather than null.
        val url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        setToolbarTitle(title)
        setWebSettings()
        binding.webView.loadUrl(url)
        // The page stays invisible until onPageFinished shows it; both the error and success paths
        // dismiss the loading indicator.
        binding.webView.visibility = View.INVISIBLE
        showLoading()
        // An unlocked page shows no ad banner.
        if (!intent.getBooleanExtra("isUnlock", false)) initBanner()
    }


    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun setWebSettings() {
        // Page scripts reach the AndroidXunJS methods through the global name "App".
        binding.webView.addJavascriptInterface(AndroidXunJS(), "App")
        val webSetting = binding.webView.settings
        //让WebView能够执行javaScript
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        // The user agent is replaced only when the title equals this exact literal; every other
        // title keeps the WebView default.
        if ("微信网页版" == title) {
            webSetting.userAgentString =
                "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984"
        }

        //缩放操作
        webSetting.displayZoomControls = false //隐藏原生的缩放控件
        // With a wide viewport the page lays out at its declared width and is then zoomed out to
        // fit the screen.
        webSetting.loadWithOverviewMode = true
        webSetting.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放

        //其他细节操作
        webSetting.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSetting.setGeolocationEnabled(true) //开启自动定位
        webSetting.databaseEnabled = true
        webSetting.useWideViewPort = true
        // 设置支持webview加载本地文件
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(true) //支持缩放
        webSetting.setPluginState(WebSettings.PluginState.ON)
        //不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)

        // The check is strictly greater, so API 21 itself skips this; where it runs, an HTTPS page
        // may not load HTTP subresources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }

        //给WebView设置代理
        binding.webView.webViewClient = webClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // For example, 45 shows the bar at 45, and 100 hides it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }
        }

        // Every download request goes to the browser with only the url; the disposition and MIME
        // type are not passed on.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            downloadByBrowser(url)
        }
    }

    /** Set by a failed load, so that the page's onPageFinished keeps the error page; a reload clears it. */
    var loadFailed = false

    /**
     * Initialized during construction, so it exists before setWebSettings installs it.
     */
    var webClient: WebViewClient = object : WebViewClient() {
        // On newer APIs, the framework default of the request-based overload forwards only
        // main-frame errors to this method.
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            dismissLoading()
            loadFailed = true
            showErrorPage()
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (!url.contains("alipays://platformapi")) {
                url.contains("weixin://wap/pay")
            }
            //非http链接交给外部应用处理
            if (!url.startsWith("http")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    return true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(webView: WebView, url: String) {
            // Being offline also shows the error page, even if the load itself did not report an
            // error.
            if (!NetworkUtil.isConnected() || loadFailed) {
                showErrorPage()
                return
            }
            //注入外部js脚本
            val link = intent.getStringExtra("js")
            if (!TextUtils.isEmpty(link)) {
                // Builds an immediately run function that appends a script element whose src is
                // the link, so the page fetches and runs it after load.
                val js = "(function() {\n                 var temp = document.createElement('script');\n                        temp.setAttribute('type', 'text/javascript');\n                         temp.src = '" + link + "'; (document.head || document.documentElement).appendChild(temp)\n                            })()"
                webView.loadUrl("javascript:$js")
            }
            // Hides the error view left over from an earlier failure once a reload succeeds.
            binding.error.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            dismissLoading()
        }
    }


    private fun showErrorPage() {
        binding.webView.visibility = View.GONE
        binding.error.visibility = View.VISIBLE
        // The listener is attached again each time the error view is shown.
        binding.error.setOnClickListener(TipsWebClickListener(this, 2))
    }

    fun loadBannerData() {
        // One post per item, all with the same 300 ms delay, so the requests start together; each
        // receives its index and the shared list.
        bannerList.forEachIndexed { index, _ ->
            viewPager.postDelayed({
                AdManager.loadBannerAd(
                    "YOUR_BANNER_AD_ID",
                    28,
                    index,
                    bannerList,
                    object : AdListener {
                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            // Shows the pager and redraws its pages so items changed by the ad are
                            // displayed.
                            binding.bannerViewPager.visibility = View.VISIBLE
                            viewPager.adapter.notifyDataSetChanged()
                        }

                        override fun onSelected(
                            position: Int,
                            value: String?,
                            enforce: Boolean
                        ) {
                            //删除原来的数据
                            val currentItem = binding.bannerViewPager.currentItem
                            bannerList.removeAt(currentItem)
                            //刷新bannerList
                            viewPager.post { viewPager.refreshData(bannerList) }
                        }
                    },
                    600,
                    150
                )
            }, 300L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        // Releases the WebView after the loading indicator is dismissed.
        binding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView history; only when there is none does the activity finish,
        // and the "支付" title also posts a "fresh" event first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else {
                if (title == "支付") {
                    EventBus.getDefault().post(MessageEvent("fresh"))
                }
                finish()
            }
        }
        // Other keys, and a back press that finished the activity, go to the default handler.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        fun reloadOnClick(activity: WebActivity, view: View) {
            activity.loadFailed = false
            activity.binding.webView.reload()
        }

        /**
         * A null context starts nothing. NEW_TASK lets a non-activity context launch it, and no js
         * extra is set, so no script is injected.
         */
        fun startTo(context: Context?, url: String?, toTitle: String?, isUnlock: Boolean = false) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("title", toTitle)
                putExtra("url", url)
                putExtra("isUnlock",isUnlock)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }

        /**
         * isUnlock is not set here, so it reads as false and the banner is built.
         */
        fun startTo(context: Context, url: String?, toTitle: String?, js: String?) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("title", toTitle)
                putExtra("url", url)
                putExtra("js", js)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
