/*
 * Holds the outcome of one identity-validation request as Gson-mapped fields: a required status
 * plus an optional message, sub and tip, all parcelable.
 */
package com.zalrilio.android.core.models.selfieverification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityValidationRequestResult(
    @SerializedName("status")
    val status: IdentityValidationStatus,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("sub")
    val sub: String? = null,
    @SerializedName("tip")
    val tip: String? = null,
) : Parcelable
