package com.common.frame.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import com.common.frame.R
import com.common.frame.bean.MessageEvent
import com.common.frame.databinding.RootLayoutBinding
import com.common.frame.listener.BindEventListener
import com.common.frame.widget.LoadingDialog
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.BR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen base: the content is layoutId() bound with data binding under root_layout (status bar
 * space and title bar, each of which can be hidden); the view model is built from the first type argument and set as the binding's
 * viewModel. onCreate runs initData, initView, initListener and initObserve in that order.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: DB
    lateinit var viewModel: VM
    private lateinit var rootBinding: RootLayoutBinding
    private var loadingDialog: LoadingDialog? = null

    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()
    open fun initListener() {}
    open fun initObserve() {}

    /**
     * Results the view model posts on dataEvent.
     */
    open fun handleEvent(action: String, result: Any) {}

    /**
     * EventBus messages, for classes annotated with BindEventListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: MessageEvent) {}

    open fun showTitleBar(): Boolean = true

    /**
     * False lets the content draw under the status bar (the status bar space is hidden).
     */
    open fun fitsSystemWindows(): Boolean = true

    val statusView: View get() = rootView(R.id.status_view)
    val rightView: ImageView get() = rootView(R.id.iv_right)
    val rightButton: TextView get() = rootView(R.id.btn_right)

    private fun <T : View> rootView(id: Int): T = rootBinding.root.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar over the content, dark icons; status_view keeps its space.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_base)
        val root = findViewById<LinearLayout>(R.id.layout_root)!!
        val container = findViewById<FrameLayout>(R.id.layout_container)!!
        viewModel = ViewModelProvider(this)[viewModelClass(javaClass)]
        rootBinding = RootLayoutBinding.inflate(layoutInflater, root, false).also {
            root.addView(it.root, 0)
            it.lifecycleOwner = this
            it.setVariable(BR.viewModel, viewModel)
        }
        statusView.layoutParams.height = statusBarHeight(this)
        rootView<View>(R.id.btn_back).setOnClickListener { onBackPressed() }
        setStatusViewVisible(fitsSystemWindows())
        if (!showTitleBar()) hideToolbar()
        val contentBinding = DataBindingUtil.inflate<DB>(layoutInflater, layoutId(), container, true)
        if (contentBinding != null) {
            binding = contentBinding
            binding.setVariable(BR.viewModel, viewModel)
            binding.lifecycleOwner = this
        }
        if (javaClass.isAnnotationPresent(BindEventListener::class.java)) {
            EventBus.getDefault().register(this)
        }
        observeViewModel()
        initData()
        initView()
        initListener()
        initObserve()
    }

    private fun observeViewModel() {
        viewModel.dataEvent.observe(this) { handleEvent(it.action, it.result) }
        viewModel.finishEvent.observe(this) { _: Void? -> finish() }
        viewModel.toastEvent.observe(this) { ToastUtils.show(it) }
        viewModel.customToastEvent.observe(this) { ToastUtils.show(it.content) }
        viewModel.showLoadingDialog.observe(this) { showLoading(it) }
        viewModel.dismissLoadingDialog.observe(this) { _: Void? -> dismissLoading() }
    }

    fun setToolbarTitle(title: String?) {
        rootView<TextView>(R.id.tv_title).text = title
    }

    /**
     * Shows or hides the title bar (title and its bottom line); the status bar space stays.
     */
    fun setToolbarVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        rootView<View>(R.id.layout_title).visibility = visibility
        rootView<View>(R.id.view_line).visibility = visibility
    }

    fun hideToolbar() = setToolbarVisible(false)

    fun setStatusViewVisible(visible: Boolean) {
        statusView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmOverloads
    fun showLoading(tips: String = "加载中...") {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
        dialog.setTips(tips)
    }

    fun dismissLoading() {
        loadingDialog?.run { if (isShowing) dismiss() }
    }

    override fun onDestroy() {
        dismissLoading()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}

/**
 * The BaseViewModel subclass given as a type argument in cls's superclass chain; BaseViewModel
 * itself if none is.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClass(cls: Class<*>): Class<VM> {
    var c: Class<*>? = cls
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<VM> }
        }
        c = c.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}
