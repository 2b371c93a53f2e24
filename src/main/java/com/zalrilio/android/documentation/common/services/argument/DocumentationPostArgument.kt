/*
 * Holds the three mutation variables; each SerializedName matches a variable in the query, and
 * attachment defaults to a fresh AttachmentFieldArgument.
 */
package com.zalrilio.android.documentation.common.services.argument

import com.zalrilio.android.documentation.common.dto.UserAttachmentType
import com.google.gson.annotations.SerializedName

class DocumentationPostArgument(
    @SerializedName("attachmentType")
    val attachmentType: UserAttachmentType,
    @SerializedName("requestedAttachmentId")
    val requestedAttachmentId: String,
    @SerializedName("attachment")
    val attachment: AttachmentFieldArgument = AttachmentFieldArgument()
)
