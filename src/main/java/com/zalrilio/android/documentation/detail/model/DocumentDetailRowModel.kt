/*
 * Immutable row state for one document: its title, optional upload id, upload status and optional
 * file URI.
 */
package com.zalrilio.android.documentation.detail.model

import android.net.Uri

data class DocumentDetailRowModel(
    val title: String,
    val uploadId: String?,
    val status: DocumentDetailRowStatus,
    val uriFile: Uri? = null,
)
