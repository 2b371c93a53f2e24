/*
 * Groups a user email and PIN with an optional otp and token.
 */
package com.zalrilio.android.login.domain.model

data class ChangePinModel(
    val userEmail: String,
    val pin: String,
    val otp: String?,
    val token: String?,
)
