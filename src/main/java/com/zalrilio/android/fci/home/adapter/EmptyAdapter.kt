/*
 * Shows a single placeholder row. The item count is fixed at one, the row is inflated from
 * item_empty, and binding does nothing because the row carries no data.
 */
package com.zalrilio.android.fci.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.fci.R

class EmptyAdapter : RecyclerView.Adapter<EmptyAdapter.EmptyViewHolder>() {

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
        return EmptyViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
    }

    override fun getItemCount() = 1
}
