/*
 * The user's accounts, searchable by currency code.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.zalrilio.android.core.models.user.CoreCurrency
import com.google.gson.annotations.SerializedName

data class SimulateCloseUserDto(
    @SerializedName("accounts")
    val accounts: List<SimulateCloseAccountsDto>
) {
    /**
     * Returns the first code match, skipping null currencies; no match or an empty list gives
     * null.
     */
    fun findAccount(currency: CoreCurrency): SimulateCloseAccountsDto? {
        accounts.forEach {
            if (currency.code == it.currency?.code) {
                return it
            }
        }

        return null
    }
}
