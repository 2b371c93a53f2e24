/*
 * Actions a document entry can offer, parcelable for passing in bundles.
 */
package com.zalrilio.android.documentation.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentActionType : Parcelable {
    UPLOAD,
    DOWNLOAD,
    DISMISS
}
