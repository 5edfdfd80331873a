/*
 * Fragment base that gets its view model from ViewModelProvider using the class
 * viewModelClass(javaClass) returns, binds it to the layout as the viewModel variable, and in
 * onViewCreated wires the view model's events to toasts, the host activity's loading dialog,
 * finishing and handleEvent. It then calls initData, initView, initListener and initObserve in
 * that order. Classes annotated with BindEventListener are registered on EventBus until onDestroy.
 */
package com.common.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.talrivel.scanread.BR
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment base, as BaseActivity: layoutId() bound with data binding, the view model from the
 * first type argument, then initData, initView, initListener and initObserve once the view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var binding: DB
    lateinit var viewModel: VM

    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()
    open fun initListener() {}
    open fun initObserve() {}
    open fun handleEvent(action: String, result: Any) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: MessageEvent) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the binding so it can be set as the layout's viewModel variable;
        // ViewModelProvider(this) scopes it to this fragment, not the activity.
        viewModel = ViewModelProvider(this)[viewModelClass(javaClass)]
        val contentBinding = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
            ?: return inflater.inflate(layoutId(), container, false)
        binding = contentBinding
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check stops a recreated view from registering twice, which EventBus
        // rejects.
        if (javaClass.isAnnotationPresent(BindEventListener::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val owner = viewLifecycleOwner
        viewModel.dataEvent.observe(owner) { handleEvent(it.action, it.result) }
        viewModel.finishEvent.observe(owner) { _: Void? -> activity?.finish() }
        viewModel.toastEvent.observe(owner) { ToastUtils.show(it) }
        viewModel.customToastEvent.observe(owner) { ToastUtils.show(it.content) }
        // Loading dialogs show only when the host is a BaseActivity; otherwise the event is
        // dropped.
        viewModel.showLoadingDialog.observe(owner) { (activity as? BaseActivity<*, *>)?.showLoading(it) }
        viewModel.dismissLoadingDialog.observe(owner) { _: Void? -> (activity as? BaseActivity<*, *>)?.dismissLoading() }
        initData()
        initView()
        initListener()
        initObserve()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
