/*
 * Gson target for a sign-up response carrying the hasInvite and signup flags.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.google.gson.annotations.SerializedName

data class SignUpDto(
    @SerializedName("hasInvite") val hasInvite: Boolean,
    @SerializedName("signup") val signup: Boolean
)
