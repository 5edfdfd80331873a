/*
 * Shows four privacy entries. The first three open this app's system details page, where
 * permissions are managed. The fourth turns the personalized-recommendation flag off or on.
 * Changing that flag finishes every activity and relaunches the app, so all screens are rebuilt
 * with the new value. Clicks are told apart by their label text.
 */
package com.talrivel.scanread.ui.setting

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.lifecycle.ActivityManager
import com.talrivel.scanread.BR
import com.talrivel.scanread.R
import com.talrivel.scanread.constant.isCloseIndividuation
import com.talrivel.scanread.databinding.ActivityPrivacySettingBinding
import com.talrivel.scanread.databinding.ItemPrivacySetBinding

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>() {
    /**
     * Assigned in initView. initListener uses it, so initView must run first.
     */
    lateinit var adapter: SimpleAdapter<String, ItemPrivacySetBinding>

    override fun layoutId(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun initView() {
        setToolbarTitle("隐私设置")
        // The fourth label is fixed when the screen is built. After a toggle it changes only
        // because the app restarts.
        val mList = mutableListOf(
            "管理系统摄像授权",
            "管理系统音频授权",
            "管理系统存储授权",
            if (isCloseIndividuation) "个性化推荐已关闭，点击可打开" else "关闭个性化推荐"
        )
        adapter = SimpleAdapter(BR.privacyTitle, R.layout.item_privacy_set, mList)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
    }

    override fun initListener() {

        adapter.setOnItemClickListener { baseAdapter, view, position -> handleItemClick(baseAdapter, view, position) }
    }

    private fun handleItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Matching is by exact text, so these literals must stay identical to the labels in mList.
        if (adapter.getItem(position) == "关闭个性化推荐") {
            AlertDialog.Builder(this)
                .setTitle("关闭个性化推荐")
                .setMessage("关闭后你将无法收到个性化推荐服务")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定") { _,_ ->
                    isCloseIndividuation = true
                    // Every activity is finished before the launch intent starts. The restart then
                    // begins from the launcher screen, and no old screen remains.
                    ActivityManager.finishAllActivity()
                    val intent = packageManager
                        .getLaunchIntentForPackage(application.packageName)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                .show()
        } else if (adapter.getItem(position) == "个性化推荐已关闭，点击可打开") {
            // Turning recommendations back on skips any confirmation and restarts at once.
            isCloseIndividuation = false
            ActivityManager.finishAllActivity()
            val intent = packageManager
                .getLaunchIntentForPackage(application.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)
        } else {
            // This covers the three permission entries, which all open the same app details page.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

}
