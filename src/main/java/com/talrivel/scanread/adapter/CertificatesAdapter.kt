package com.talrivel.scanread.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.base.copy
import com.common.frame.bean.MessageEvent
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.OcrResult
import org.greenrobot.eventbus.EventBus

/**
 * The fields of a recognised certificate, each value editable. When a value loses focus after an
 * edit, the item takes the new text and MessageEvent("CertificatesAdapter") asks the screen to save.
 * currentHolder is the row being edited, so the screen can move focus off it.
 */
class CertificatesAdapter(private val context: Context, list: List<OcrResult>) :
    RecyclerView.Adapter<CertificatesAdapter.Holder>() {

    @JvmField
    val items: MutableList<OcrResult> = list.toMutableList()

    @JvmField
    var currentHolder: RecyclerView.ViewHolder? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.certificates_item_name)
        val value: EditText = view.requireViewById(R.id.certificates_item_value)
        val copy: TextView = view.requireViewById(R.id.certificates_item_copy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.certificates_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.value.setText(item.value)
        holder.value.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                currentHolder = holder
            } else if (holder.value.text.toString() != item.value) {
                item.value = holder.value.text.toString()
                EventBus.getDefault().post(MessageEvent("CertificatesAdapter"))
            }
        }
        holder.copy.setOnClickListener { holder.value.text.toString().copy() }
    }
}
