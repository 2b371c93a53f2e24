/*
 * Holds a title, subtitle and drawable as Int values, with user documents that default to null.
 */
package com.zalrilio.android.documentation.home.model

import com.zalrilio.android.documentation.common.dto.UserDocument

data class DocumentationData(
    val title: Int,
    val subtitle: Int,
    val drawable: Int,
    val userDocuments: List<UserDocument>? = null,
)
