/*
 * Pairs an option's title and icon, both as Android resource ids.
 */
package com.zalrilio.android.pymes_onboarding.account.model

data class PymesAccountOptionModel(
    val title: Int,
    val icon: Int,
)
