/*
 * Wraps the list of accounts that Gson reads from the JSON key accounts.
 */
package com.zalrilio.android.user.data.dto.account

import com.google.gson.annotations.SerializedName

data class UserAccountDto(
    @SerializedName("accounts") val accounts: List<AccountDto>,
)
