/*
 * Carries a contact's display name, optional avatars and a private currency symbol.
 */
package com.zalrilio.android.transfers.enteramount.model

data class ContactInfoModel(
    val avatar: String?,
    val bankAvatar: String?,
    val displayName: String,
    private val currencySymbol: String
)
