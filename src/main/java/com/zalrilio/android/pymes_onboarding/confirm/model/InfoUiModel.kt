/*
 * Avatar, name and detail rows for the success event, all optional.
 */
package com.zalrilio.android.pymes_onboarding.confirm.model

data class InfoUiModel(
    val showAvatar: String? = null,
    val showName: String? = null,
    val listItems: List<ItemDetail>? = null
)
