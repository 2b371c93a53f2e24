/*
 * Holds the rows of a document list and binds each row to a DocumentDetailRowViewHolder along with
 * the remove and tap callbacks. Adding, removing and clearing each build a fresh list and pass it
 * to submitRows, which diffs it against the current rows and dispatches only the changed
 * positions. Replacing a row instead edits the list in place and redraws every row.
 */
package com.zalrilio.android.documentation.detail.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.detail.model.DocumentDetailRowModel
import com.zalrilio.android.documentation.detail.ui.holder.DocumentDetailRowViewHolder

class MultipleDocumentsAdapter(
    private val onTapRemoveFile: (String, String) -> Unit,
    private val onSuccessRowTap: (Uri) -> Unit
) : RecyclerView.Adapter<DocumentDetailRowViewHolder>() {

    private val rows: MutableList<DocumentDetailRowModel> = mutableListOf()

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(
        holder: DocumentDetailRowViewHolder,
        position: Int
    ) = holder.bind(rows[position], onTapRemoveFile, onSuccessRowTap)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentDetailRowViewHolder {
        return DocumentDetailRowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_document_detail_row, parent, false))
    }

    /**
     * The diff is calculated before rows is cleared and refilled because the diff callback holds
     * this same list as its old rows; clearing first would make the old list look empty.
     */
    private fun submitRows(newRows: List<DocumentDetailRowModel>) =
        DiffUtil.calculateDiff(DocumentsDetailRowDiffUtil(newRows, rows))
            .also {
                rows.clear()
                rows.addAll(newRows)
            }.dispatchUpdatesTo(this)

    fun addRowAtTop(newRow: DocumentDetailRowModel) {
        val list = copyRows()
        list.add(index = 0, newRow)
        submitRows(list)
    }

    /**
     * Returns a copy so that the current rows stay untouched until submitRows has computed the
     * diff.
     */
    private fun copyRows(): MutableList<DocumentDetailRowModel> {
        val list = mutableListOf<DocumentDetailRowModel>()
        list.addAll(rows)
        return list
    }

    fun getRows(): List<DocumentDetailRowModel> = rows

    fun clearRows() = submitRows(listOf())

    fun removeRowByTitle(title: String) {
        val list = copyRows()
        val index = list.indexOfFirst { it.title == title }
        if (index >= 0) {
            list.removeAt(index)
            submitRows(list)
        }
    }

    fun replaceRow(newRow: DocumentDetailRowModel) {
        val index = rows.indexOfFirst { it.title == newRow.title }
        if (index >= 0) {
            rows.removeAt(index)
            rows.add(index, newRow)
            notifyDataSetChanged()
        }
    }
}
