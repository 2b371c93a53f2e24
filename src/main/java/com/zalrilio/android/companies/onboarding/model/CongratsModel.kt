/*
 * Holds the icon resource, texts and button label for a congratulations view; subtitle may be
 * null.
 */
package com.zalrilio.android.companies.onboarding.model

data class CongratsModel(
    val icon: Int,
    val title: String,
    val subtitle: String? = null,
    val titleButton: String
)
