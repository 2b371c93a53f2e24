/*
 * Gson model that gathers a sign-up's credentials, session and one-time code together with the
 * person's identity data, each under the JSON key named on its field.
 */
package com.zalrilio.android.onboarding.data.service.dto

import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property dateOfBirth maps to the JSON key "birthDate"; every other property name
 * matches its key.
 */
data class AuthSignUpDto(
    @SerializedName("hasInvite") val hasInvite: Boolean,
    @SerializedName("signup") val signup: Boolean,
    @SerializedName("emailAddress") val emailAddress: String,
    @SerializedName("phrase") val phrase: String,
    @SerializedName("sessionToken") val sessionToken: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("cuitCuil") val cuitCuil: String,
    @SerializedName("sex") val sex: Sex,
    @SerializedName("birthDate") val dateOfBirth: SignUpDate,
)
