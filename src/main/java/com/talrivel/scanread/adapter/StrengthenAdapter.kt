/*
 * Binds a list of AgResult entries to item_strength rows, one row per entry; the list is held as
 * given and never changed here. Each row shows the keyword and its score. Tapping a row starts
 * WebActivity with the entry's baikeUrl as url and its keyword as title.
 */
package com.talrivel.scanread.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrivel.scanread.R
import com.talrivel.scanread.bean.AgResult
import com.talrivel.scanread.ui.web.WebActivity

/**
 * The enhanced recognition: each keyword with its score; a tap opens its encyclopedia page.
 */
class StrengthenAdapter(private val context: Context, private val items: List<AgResult>) :
    RecyclerView.Adapter<StrengthenAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.tv_name)
        /**
         * tv_detail holds the score text.
         */
        val score: TextView = view.requireViewById(R.id.tv_detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_strength, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.keyword
        // The score is text such as "0.80"; it shows as a percentage when it parses.
        holder.score.text = item.score.toFloatOrNull()?.let { "相似度 ${(it * 100).toInt()}%" } ?: item.score
        // Each bind replaces the previous listener, so a recycled row opens the page of the entry
        // it now shows; a score such as 0.857 shows as 85% because toInt truncates.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", item.baikeUrl).putExtra("title", item.keyword))
        }
    }
}
