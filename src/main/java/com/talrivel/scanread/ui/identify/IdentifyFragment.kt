/*
 * Shows a fixed grid of recognition categories plus two more entry points, and each of them, once
 * camera permission is granted, logs a click title through NetManager and opens
 * RecognitionActivity with a "type" string and showPicker set to false. initView builds the list
 * and its adapter, and initListener later reads clicked items back from that same adapter, so the
 * adapter has to exist before listeners are attached. The drag panel is the exception: it logs a
 * tutorial click and shows TeachDialog instead.
 */
package com.talrivel.scanread.ui.identify

import android.os.Bundle
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.base.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.widget.DragView
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.RecognitionAdapter
import com.talrivel.scanread.bean.RecognitionBean
import com.talrivel.scanread.databinding.FragmentIdentifyBinding
import com.talrivel.scanread.http.NetManager
import com.talrivel.scanread.manager.PermissionManager
import com.talrivel.scanread.ui.recognition.RecognitionActivity
import com.talrivel.scanread.widget.TeachDialog

/**
 * 类描述：识别fragment
 */
class IdentifyFragment : BaseFragment<BaseViewModel, FragmentIdentifyBinding>() {

    /**
     * Assigned only in initView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecognitionAdapter

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            PermissionManager.requireCameraPermission("扫描识别") {
                // The item is looked up inside the permission callback, so nothing is logged or
                // opened unless permission is granted.
                val item = adapter.getItem(position)
                // The logged title joins a fixed prefix with the item's title, for example
                // "点击万能识别-汽车" for the car entry.
                NetManager.save(title = "点击万能识别-${item.title}")
                navigateTo(RecognitionActivity::class.java, Bundle().apply {
                    // The clicked item's type is passed on unchanged under the "type" key.
                    putString("type", item.type)
                    putBoolean("showPicker", false)
                })
            }
        }

        binding.clPhotographPurchase.setSingleClick {
            PermissionManager.requireCameraPermission("拍照购") {
                NetManager.save(title = "点击万能识别-拍照购")
                navigateTo(RecognitionActivity::class.java, Bundle().apply {
                    // This button sends a hard-coded type rather than one taken from the list.
                    putString("type", "拍图购")
                    putBoolean("showPicker", false)
                })
            }
        }

        binding.bottomBar.setSingleClick {
            PermissionManager.requireCameraPermission("扫描识别") {
                NetManager.save(title = "点击万能识别-任意物体识别")
                navigateTo(RecognitionActivity::class.java, Bundle().apply {
                    putString("type", "万能")
                    putBoolean("showPicker", false)
                })
            }
        }
        // This handler asks for no camera permission because it only opens a dialog.
        binding.dragPanel.setOnClickListener(object :DragView.OnClickListener(){
            override fun onClick() {
                NetManager.save("", 1, "点击怎么用 ", "教程")
                TeachDialog().show(this@IdentifyFragment)
            }

        })
    }

    override fun initView() {
        // The list order sets each entry's grid position, and the click handler maps a position
        // back to its entry, so reordering changes which type a given cell sends.
        val data = mutableListOf<RecognitionBean>().apply {
            add(RecognitionBean(R.drawable.ic_hczw, "花草植物", "#144C94FF", "hczw"))
            add(RecognitionBean(R.drawable.ic_nsdw, "鸟兽动物", "#14F7CE6F", "nsdw"))
            add(RecognitionBean(R.drawable.ic_rw, "人物", "#147E83EC", "rw"))
            add(RecognitionBean(R.drawable.ic_dyds, "电影电视", "#147E83EC", "dsdy"))
            add(RecognitionBean(R.drawable.ic_qc, "汽车", "#144C94FF", "car"))
            add(RecognitionBean(R.drawable.ic_dzcp, "电子产品", "#147E83EC", "dzcp"))
            add(RecognitionBean(R.drawable.ic_shyp, "生活用品", "#147E83EC", "shyp"))
            add(RecognitionBean(R.drawable.ic_sg, "水果", "#14FE8870", "sg"))
            add(RecognitionBean(R.drawable.ic_dq, "电器", "#14F7CE6F", "dq"))
            add(RecognitionBean(R.drawable.ic_jz, "建筑", "#14F7CE6F", "jz"))
            add(RecognitionBean(R.drawable.ic_ytst, "以图搜图", "#144C94FF", ""))
            add(RecognitionBean(R.drawable.ic_tmsb, "条码识别", "#147E83EC", "二维码"))
        }
        adapter = RecognitionAdapter(data)

        binding.resultList.adapter = adapter
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_identify
    }
}
