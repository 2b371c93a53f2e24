/*
 * Carries the data for a pre-registration request; Gson writes each property under its annotated
 * key, and only the invite token may be absent.
 */
package com.zalrilio.android.onboarding.data.service.argument

import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName

data class PreRegisterArgument(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("cuitCuil") val cuitCuil: String,
    @SerializedName("sex") val sex: Sex,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("preregisterToken") val token: String,
    @SerializedName("inviteToken") val inviteToken: String? = null
)
