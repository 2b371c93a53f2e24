/*
 * Compares an old and a new list of detail rows so DiffUtil can work out what changed for a
 * RecyclerView: rows count as the same item when their titles match, and as unchanged only when
 * they are fully equal.
 */
package com.zalrilio.android.documentation.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel

/**
 * Takes the new rows first and the old rows second, so callers must pass them in this order.
 */
class DocumentsDetailRowDiffUtil(
    private val newRows: List<DocumentDetailRowModel>,
    private val oldRows: List<DocumentDetailRowModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldRows[oldItemPosition] == newRows[newItemPosition]
    }

    // Rows are identified by their title
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldRows[oldItemPosition].title == newRows[newItemPosition].title
    }
}
