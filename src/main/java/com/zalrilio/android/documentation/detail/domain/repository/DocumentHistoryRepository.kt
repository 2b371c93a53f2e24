/*
 * Keeps an in-memory list of upload ids paired with their document names; entries are appended,
 * read back in the order they were added, and removed by id.
 */
package com.zalrilio.android.documentation.detail.domain.repository

import com.zalrilio.android.documentation.detail.model.DocumentationHistoryModel

class DocumentHistoryRepository {
    private val history = mutableListOf<DocumentationHistoryModel>()

    fun addHistory(documentName: String, uploadId: String) {
        history.add(
            DocumentationHistoryModel(
                uploadId,
                documentName
            )
        )
    }

    fun getUploadIds(): List<String> {
        return history.map { it.id }
    }

    fun getHistory(): List<DocumentationHistoryModel> {
        return history
    }

    fun removeHistory(uploadId: String) {
        // Only the first entry with this id is removed, so any duplicate ids stay in the list.
        val deleteItem = history.firstOrNull { it.id == uploadId }
        if (deleteItem != null) {
            history.remove(deleteItem)
        }
    }
}
