/*
 * Tells ListAdapter how to compare two UserDocument lists: documents are the same item when their
 * ids match, and unchanged when their status, creation time, description and comments match.
 */
package com.zalrilio.android.documentation.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalrilio.android.documentation.common.dto.RequestedDocumentStatusType
import com.zalrilio.android.documentation.common.dto.UserDocument

class DocumentationDiffUtil : DiffUtil.ItemCallback<UserDocument>() {

    override fun areItemsTheSame(oldItem: UserDocument, newItem: UserDocument): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserDocument, newItem: UserDocument): Boolean {
        // A move from LOADING to REQUESTED counts as unchanged, so such a row is not rebound,
        // while REQUESTED back to LOADING still counts as a change.
        val statusEquality =
            oldItem.status == newItem.status || (oldItem.status == RequestedDocumentStatusType.LOADING && newItem.status == RequestedDocumentStatusType.REQUESTED)
        val equals = statusEquality && oldItem.createdAt == newItem.createdAt &&
                oldItem.description == newItem.description && oldItem.comments == newItem.comments

        return equals
    }
}
