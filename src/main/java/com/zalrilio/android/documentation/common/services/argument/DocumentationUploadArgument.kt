/*
 * Parcelable holder of a document, its file path and an optional MIME type, so it can be put into
 * an Intent or Bundle.
 */
package com.zalrilio.android.documentation.common.services.argument

import android.os.Parcelable
import com.zalrilio.android.documentation.common.dto.UserDocument
import kotlinx.parcelize.Parcelize

@Parcelize
class DocumentationUploadArgument(
    val document: UserDocument,
    val documentPath: String,
    val documentationMimeType: String? = null
) : Parcelable {

    companion object
}
