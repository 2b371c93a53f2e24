/*
 * One account read from JSON by Gson: each property takes the key named in its annotation, avatar
 * and status become nested types, and only lastUpdatedAt may be null.
 */
package com.zalrilio.android.user.data.dto.account

import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AccountDto(
    @SerializedName("id") val id: String,
    @SerializedName("cbu") val cbu: String,
    @SerializedName("avatar") val avatar: AvatarDto,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("balance") val balance: Long,
    @SerializedName("alias") val alias: String,
    @SerializedName("status") val status: AccountStatusType,
    @SerializedName("lastUpdatedAt") val lastUpdatedAt: Date?,
)
