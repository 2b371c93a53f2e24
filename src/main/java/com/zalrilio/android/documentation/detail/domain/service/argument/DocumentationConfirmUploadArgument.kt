/*
 * Carries the confirm-upload variables; Gson writes the private fields under the SerializedName
 * keys that the mutation declares.
 */
package com.zalrilio.android.documentation.detail.domain.service.argument

import com.google.gson.annotations.SerializedName

class DocumentationConfirmUploadArgument(
    @field:SerializedName("requestedAttachmentId")
    private val requestedAttachmentId: String,
    @field:SerializedName("attachmentIDs")
    private val attachmentIDs: List<String>,
)
