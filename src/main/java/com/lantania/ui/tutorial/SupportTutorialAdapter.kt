package com.lantania.ui.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R

/** The pages of the support tutorial: one per entry of the support_tutorial_title array. */
class SupportTutorialAdapter : RecyclerView.Adapter<SupportTutorialAdapter.PageViewHolder>() {

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewWithTag("title")
    }

    override fun getItemCount(): Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_support_tutorial_body, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.titleView.text = holder.itemView.resources.getStringArray(R.array.support_tutorial_title)[position]
    }
}
