/*
 * Holds the name and optional avatar shown in an account header.
 */
package com.zalrilio.android.pymes_onboarding.account.model

data class PymesAccountHeaderModel(
    val name: String,
    val avatar: String?,
)
