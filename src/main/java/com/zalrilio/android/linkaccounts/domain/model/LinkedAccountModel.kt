/*
 * Parcelable domain copy of LinkedAccountDto with read-only fields, so it can be passed in Android
 * bundles.
 */
package com.zalrilio.android.linkaccounts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LinkedAccountModel(
    val id: String = "",
    val walletId: String = "",
    val walletName: String = "",
    val walletIcon: String = "",
    val status: LinkAccountStatus,
    val creationDate: Date? = null,
) : Parcelable
