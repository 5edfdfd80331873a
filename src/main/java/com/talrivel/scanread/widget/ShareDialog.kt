package com.talrivel.scanread.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrivel.scanread.R
import com.talrivel.scanread.adapter.ShareDialogAdapter
import com.talrivel.scanread.adapter.ShareHeadAdapter
import com.talrivel.scanread.bean.ShareTypeEntity
import com.talrivel.scanread.bean.creatShareTypeEntity
import com.talrivel.scanread.ui.login.OneClickLoginListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Bottom sheet of share choices: the channels (wechat, wechat_circle, qq, more) in the head row and
 * the files that can be made (word, pdf, img, excel) below. Unknown keys are left out. A tap hands
 * the chosen entity to onItemClickListener; the listener dismisses the dialog.
 */
class ShareDialog(private val heads: List<String>, private val files: List<String>?) : DialogFragment() {

    interface ItemClickListener {
        fun onItemClickListener(entity: ShareTypeEntity)
    }

    var onItemClickListener: ItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseCustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_share_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headAdapter = ShareHeadAdapter()
        val fileAdapter = ShareDialogAdapter()
        view.requireViewById<RecyclerView>(R.id.head_rlv).adapter = headAdapter
        view.requireViewById<RecyclerView>(R.id.rlv).adapter = fileAdapter
        headAdapter.setList(heads.map { it.creatShareTypeEntity() }.filter { it.shareType.isNotEmpty() })
        fileAdapter.setList(files.orEmpty().map { it.creatShareTypeEntity() }.filter { it.shareType.isNotEmpty() })
        headAdapter.setOnItemClickListener(OneClickLoginListener(this))
        fileAdapter.setOnItemClickListener(OneClickLoginListener(this))
        view.requireViewById<TextView>(R.id.cancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        /** A tap on either list (through OneClickLoginListener) hands its entity on. */
        @JvmStatic
        fun onShareItemClick(dialog: ShareDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            dialog.onItemClickListener?.onItemClickListener(adapter.data[position] as ShareTypeEntity)
        }
    }
}
