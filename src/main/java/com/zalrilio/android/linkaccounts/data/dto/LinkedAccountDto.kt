/*
 * Gson shape of one linked account as the server sends it, with mutable fields and the status
 * mapped straight onto the LinkAccountStatus enum.
 */
package com.zalrilio.android.linkaccounts.data.dto

import com.zalrilio.android.linkaccounts.domain.model.LinkAccountStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LinkedAccountDto(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("walletId")
    var walletId: String = "",
    @SerializedName("walletName")
    var walletName: String = "",
    @SerializedName("walletIcon")
    var walletIcon: String = "",
    @SerializedName("status")
    var status: LinkAccountStatus,
    @SerializedName("createdAt")
    var creationDate: Date? = null,
)
