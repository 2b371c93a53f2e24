/*
 * Parcelable request status read by Gson: the JSON "id" field goes into businessId, and "status"
 * becomes a PymesRequestStateType.
 */
package com.zalrilio.android.pymes_onboarding.request.domain.dto

import android.os.Parcelable
import com.zalrilio.android.pymes_onboarding.request.state.PymesRequestStateType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PymesBusinessRequestStatusDto(
    @SerializedName("status")
    val status: PymesRequestStateType,
    @SerializedName("id")
    val businessId: String
) : Parcelable
