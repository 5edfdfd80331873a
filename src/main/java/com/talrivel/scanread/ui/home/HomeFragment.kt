/*
 * Home screen that loads counting templates through HomeViewModel, shows the selected one and
 * starts a count from the album or the camera. initData asks the view model for templates. The
 * "getTemplate" result comes back through handleEvent, and an "updateTemplate" message through
 * onReceiveEvent; both fill the views and set currentTemplate. Before a count, startCount checks a
 * stored map keyed by tcode, so a template's experience dialog replaces the picker until that
 * tcode is marked 1.
 */
package com.talrivel.scanread.ui.home

import android.os.Bundle
import android.view.View
import com.common.frame.base.BaseFragment
import com.common.frame.base.loadImg
import com.common.frame.base.navigateTo
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.TemplateBean
import com.talrivel.scanread.constant.appInfo
import com.talrivel.scanread.constant.currentTemplate
import com.talrivel.scanread.constant.isFirstStartMain
import com.talrivel.scanread.constant.isHideHomeHelp
import com.talrivel.scanread.constant.templateExampleShowList
import com.talrivel.scanread.databinding.FragmentHomeBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.manager.PictureManager
import com.talrivel.scanread.ui.count.CountActivity
import com.talrivel.scanread.ui.form.make.MakeFormActivity
import com.talrivel.scanread.ui.web.WebActivity
import com.talrivel.scanread.widget.CountTemplateDialog
import com.talrivel.scanread.widget.ExperienceTemplateDialog

@BindEventListener
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun layoutId() = R.layout.fragment_home

    override fun initView() {
        // The help panel shows only when the user has not hidden it and the dictionary's help link
        // is non-blank; a blank link keeps it GONE even if it was never hidden.
        binding.clHelp.visibility =
            if (!isHideHomeHelp && !appInfo.dataDictionary.help.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        viewModel.getTemplate()
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "getTemplate" -> {
                setTemplateData(result as TemplateBean)
                // The flag is cleared before the dialog opens, so only the first load on a first
                // start opens the template dialog by itself.
                if (isFirstStartMain) {
                    isFirstStartMain = false
                    showCountTemplateDialog()
                }
            }
        }
    }

    override fun onReceiveEvent(msg: MessageEvent) {
        when (msg.code) {
            "updateTemplate" -> {
                // msg.data is cast straight to TemplateBean, so an "updateTemplate" message with
                // any other payload throws ClassCastException.
                setTemplateData(msg.data as TemplateBean)
            }
        }
    }

    override fun initListener() {
        // Both buttons ask for camera permission first; true sends startCount to the album and
        // false to the camera.
        binding.llAlbum.setSingleClick {
            PermissionManager.requireCameraPermission("计数") {
                startCount(true)
            }
        }
        binding.llShoot.setSingleClick {
            PermissionManager.requireCameraPermission("计数") {
                startCount(false)
            }
        }
        binding.tvFormMode.setSingleClick {
            //表单模式
            NetManager.save(title = "点击表单模式")
            this@HomeFragment.navigateTo(MakeFormActivity::class.java)
        }
        binding.tvChangeTemplate.setSingleClick {
            //切换模板
            showCountTemplateDialog()
        }
        binding.clHelp.setSingleClick {
            //点击首页帮助
            WebActivity.startTo(context, appInfo.dataDictionary.help, "使用帮助")
        }
        binding.ivHideHelp.setSingleClick {
            //不显示首页帮助
            isHideHomeHelp = true
            // isHideHomeHelp is the flag that initView checks, so the panel also stays hidden when
            // the view is built again.
            binding.clHelp.visibility = View.GONE
        }
    }

    private fun setTemplateData(item: TemplateBean) {
        // currentTemplate is the shared value that startCount reads, so a template picked here
        // decides the next count's experience check.
        currentTemplate = item
        binding.ivImg.loadImg(item.icon)
        binding.tvTemplateTitle.text = item.title
        binding.tvTips1.text = "(${item.title})"
        binding.tvTips2.text = "(${item.title})"
        binding.tvContent.text = item.content
    }

    /**
     * 显示切换模板弹窗
     */
    private fun showCountTemplateDialog() {
        // The dialog gets a copy of the view model's list, which stays empty until getTemplate
        // succeeds.
        CountTemplateDialog(viewModel.templateList.toMutableList()).apply {
            listener = { item -> setTemplateData(item) }
        }.show(this)
    }

    /**
     * 打开相册或照相机进行计数
     */
    private fun openAlbumOrCamera(isOpenAlbum: Boolean) {
        if (isOpenAlbum) {
            //打开相册
            PictureManager.openAlbum(this) { localMedia ->
                navigateTo(CountActivity::class.java, Bundle().apply {
                    // CountActivity receives the picked media under the key "localMedia".
                    putParcelable("localMedia", localMedia)
                })
            }
        } else {
            //打开照相机
            PictureManager.openCamera(this) { localMedia ->
                navigateTo(CountActivity::class.java, Bundle().apply {
                    putParcelable("localMedia", localMedia)
                })
            }
        }
    }

    /**
     * 显示体验模板弹窗
     */
    private fun showExperienceTemplateDialog(item: TemplateBean) {
        ExperienceTemplateDialog(item).show(this)
    }

    /**
     * 开始计数
     */
    fun startCount(isOpenAlbum: Boolean) {
        // This is a mutable copy; it is written back to templateExampleShowList only when a
        // template gets marked as shown.
        val experienceShowList = templateExampleShowList.toMutableMap()
        val tcode = currentTemplate.tcode
        // filterMap only tells whether tcode has an entry. With {A:1} and tcode A, the picker
        // opens directly. With {A:0} and a non-null experience, A becomes 1, is saved, and the
        // dialog opens instead of the picker. With a null experience, the picker opens.
        val filterMap = experienceShowList.filter { it.key == tcode }

        //筛选出体验模板展示集合
        if (filterMap.isNotEmpty()) {
            //包含数据，则说明曾经展示过的
            experienceShowList.forEach { (key, value) ->
                if (key == tcode) {
                    //值为1则直接打开相册或照相机
                    if (value == 1) openAlbumOrCamera(isOpenAlbum)
                    else {
                        //不存在则说明没展示过，是否显示体验例子
                        currentTemplate.experience?.apply {
                            //存储展示缓存
                            experienceShowList[key] = 1
                            //保存展示的集合
                            templateExampleShowList = experienceShowList
                            //展示例子弹窗
                            showExperienceTemplateDialog(currentTemplate)
                        } ?: openAlbumOrCamera(isOpenAlbum)
                    }
                    // Stops after the matching key, so the action runs at most once.
                    return
                }
            }
        } else {
            //不包含数据，则说明没展示过，是否显示体验例子
            currentTemplate.experience?.apply {
                //存储展示缓存
                experienceShowList[tcode] = 1
                //保存展示的集合
                templateExampleShowList = experienceShowList
                //展示例子弹窗
                showExperienceTemplateDialog(currentTemplate)
            } ?: openAlbumOrCamera(isOpenAlbum)
        }
    }

}
