/*
 * Shows DataItem rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one with PaymentLinkDiffCallback. Every edit copies currentList, changes
 * the copy and submits it, so the current list is never mutated in place. View types are layout
 * resource ids, which lets onCreateViewHolder inflate the type directly. pendingUpdate becomes
 * true in addItem and false in removeItem and appendItems; removeItemSilently and replaceItem
 * leave it unchanged.
 */
package com.zalrilio.android.pymespaymentslink.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.pymespaymentslink.home.model.DataItem
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.home.ui.view.PaymentLinkHolder
import com.zalrilio.android.pymespaymentslink.home.ui.view.PaymentLinkLoadingHolder

class PaymentLinkAdapter(private val onClick: (PaymentLink) -> Unit) :
    ListAdapter<DataItem, RecyclerView.ViewHolder>(PaymentLinkDiffCallback()) {

    private var pendingUpdate = false

    fun removeItem(item: DataItem) {
        val mutable = currentList.toMutableList()
        // remove drops only the first element equal to item; if none matches, the same contents
        // are still submitted.
        mutable.remove(item)
        submitList(mutable)
        pendingUpdate = false
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the layout resource as the view type hands onCreateViewHolder the layout it
        // must inflate.
        return currentList[position].layoutRes
    }

    fun isPendingUpdate(): Boolean {
        return pendingUpdate
    }

    fun removeItemSilently(item: DataItem) {
        val mutable = currentList.toMutableList()
        mutable.remove(item)
        submitList(mutable)
    }

    fun addItem(item: DataItem) {
        submitList(currentList + listOf(item))
        pendingUpdate = true
    }

    fun appendItems(items: List<DataItem>) {
        submitList(currentList + items)
        pendingUpdate = false
    }

    fun replaceItem(item: DataItem) {
        val mutable = currentList.toMutableList()
        // Rows are matched by label, not by equality, and only the first match is replaced; with
        // no match nothing is submitted.
        val itemAfter = mutable.find { it.label == item.label }
        itemAfter?.apply {
            mutable[mutable.indexOf(itemAfter)] = item
            submitList(mutable)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentLinkHolder -> {
                // Every layout except the loading one gets a PaymentLinkHolder, so this row is
                // taken to be a PaymentLinkItem.
                val item = currentList[position] as DataItem.PaymentLinkItem
                holder.bindItem(item, onClick)
            }

            is PaymentLinkLoadingHolder -> {
                holder.showShimmer()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only the loading item's layout gets the shimmer holder.
        return if (viewType == DataItem.PaymentLinkLoadingItem.layoutRes) {
            PaymentLinkLoadingHolder(view)
        } else {
            PaymentLinkHolder(view)
        }
    }

    companion object
}
