/*
 * Feeds the documentation home list and diffs each submitted list with DocumentationDiffUtil.
 * updateItems regroups incoming documents into a fixed status order before submitting them.
 * replaceItem swaps one document in place by id without regrouping. Each bound row receives the
 * click listener passed to the constructor.
 */
package com.zalrilio.android.documentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.documentation.R
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.home.ui.holder.DocumentationHomeViewHolder

internal class DocumentationHomeAdapter(private val listener: (UserDocument) -> Unit) :
    ListAdapter<UserDocument, DocumentationHomeViewHolder>(DocumentationDiffUtil()) {

    fun updateItems(newItems: List<UserDocument>) {
        val items = orderByStatus(newItems)
        submitList(items)
    }

    /**
     * Groups are appended in this order and each keeps the input order; documents whose status is
     * none of these five, such as LOADING, are left out.
     */
    private fun orderByStatus(newItems: List<UserDocument>): List<UserDocument> {
        val items = mutableListOf<UserDocument>()
        items.addAll(filterByStatus(RequestedDocumentStatusType.REQUESTED, newItems))
        items.addAll(filterByStatus(RequestedDocumentStatusType.REVIEW_PENDING, newItems))
        items.addAll(filterByStatus(RequestedDocumentStatusType.APPROVED, newItems))
        items.addAll(filterByStatus(RequestedDocumentStatusType.RECEIVED, newItems))
        items.addAll(filterByStatus(RequestedDocumentStatusType.REJECTED, newItems))

        return items
    }

    private fun filterByStatus(
        status: RequestedDocumentStatusType,
        newItems: List<UserDocument>
    ): List<UserDocument> {
        // This sets the new status on the UserDocument objects themselves, so the caller's
        // documents keep RECEIVED after this call; the rewrite runs again for each of the five
        // groups.
        return newItems.map {
            if (it.status == RequestedDocumentStatusType.APPROVED || it.status == RequestedDocumentStatusType.REVIEW_PENDING)
                it.status = RequestedDocumentStatusType.RECEIVED
            return@map it
        }.filter { it.status == status }
    }

    fun replaceItem(newItem: UserDocument) {
        val mutableList = currentList.toMutableList()
        // Positions and order stay as they are; if no document has that id, an equal list is
        // resubmitted.
        val updatedList = mutableList.map { if (it.id == newItem.id) newItem else it }
        submitList(updatedList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentationHomeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_documentation, parent, false)
        return DocumentationHomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentationHomeViewHolder, position: Int) {
        holder.bind(currentList[position], listener)
    }
}
