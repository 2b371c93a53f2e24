/*
 * Parcelable Gson model of one document action, mapped from the JSON keys shown. Since action and
 * isPrimary are private, only url and title can be read outside.
 */
package com.zalrilio.android.documentation.common.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DocumentActions(
    @SerializedName("action")
    private val action: DocumentActionType? = null,
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("isPrimary")
    private val isPrimary: Boolean = false,
    @SerializedName("title")
    val title: String = ""
) : Parcelable
