/*
 * Wraps one request outcome under the JSON key "request" so it can be carried in screen
 * parameters.
 */
package com.zalrilio.android.core.models.selfieverification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityValidationResult(
    @SerializedName("request")
    val request: IdentityValidationRequestResult
) : Parcelable
