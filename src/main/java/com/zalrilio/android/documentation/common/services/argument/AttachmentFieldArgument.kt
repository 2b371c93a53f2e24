/*
 * Serializes as {"attachmentField":"attachment"} unless another value is passed in.
 */
package com.zalrilio.android.documentation.common.services.argument

import com.google.gson.annotations.SerializedName

class AttachmentFieldArgument(
    @SerializedName("attachmentField")
    val attachmentField: String = "attachment"
)
