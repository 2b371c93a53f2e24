/*
 * Statuses of a requested document, each pairing a label string resource with a color resource.
 */
package com.zalrilio.android.documentation.common.dto

import android.os.Parcelable
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.documentation.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RequestedDocumentStatusType(var title: Int, var colorResId: Int) : Parcelable {
    REQUESTED(R.string.document_status_requested, color.status_requested),
    APPROVED(R.string.document_status_approved, color.status_approved),
    REJECTED(R.string.document_status_rejected, color.status_rejected),
    REVIEW_PENDING(R.string.document_status_review_pending, color.status_review_pending),
    RECEIVED(R.string.document_status_received, color.status_approved),
    LOADING(R.string.document_status_loading, color.status_approved),
    /**
     * ERROR reuses REQUESTED's label and color, and RECEIVED and LOADING share APPROVED's color,
     * so these statuses cannot be told apart by their resources alone.
     */
    ERROR(R.string.document_status_requested, color.status_requested)
}
