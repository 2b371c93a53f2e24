/*
 * Holds the upload mutation's GraphQL variables, which Gson writes as code and attachment;
 * attachment defaults to a new AttachmentFieldArgument when none is passed.
 */
package com.zalrilio.android.documentation.usd.service.argument

import com.zalrilio.android.documentation.common.services.argument.AttachmentFieldArgument
import com.google.gson.annotations.SerializedName

class USDDocumentPostArgument(
    @SerializedName("code")
    private val code: String,
    @SerializedName("attachment")
    private val attachment: AttachmentFieldArgument = AttachmentFieldArgument()
)
