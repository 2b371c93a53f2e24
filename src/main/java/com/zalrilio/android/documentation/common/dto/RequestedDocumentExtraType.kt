/*
 * Parcelable Gson model holding an optional phrase taken from the phrase key, exposed as
 * Displayables.
 */
package com.zalrilio.android.documentation.common.dto

import android.os.Parcelable
import com.zalrilio.android.core.models.interfaces.Displayables
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RequestedDocumentExtraType(
    @SerializedName("phrase") val phrase: String? = null,
) : Parcelable, Displayables
