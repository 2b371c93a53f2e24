/*
 * Upload states a document row can show: succeeded, in progress, or failed.
 */
package com.zalrilio.android.documentation.detail.model

enum class DocumentDetailRowStatus {
    UPLOAD_SUCCESS,
    UPLOAD_RUNNING,
    UPLOAD_ERROR
}
