/*
 * Parcelable ATM service model whose isAmountWithinLimit picks the deposit or withdraw limit by
 * transaction type and compares the amount against it.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AtmServiceTypeModel(
    private var grayImage: String? = null,
    private var iconImage: String? = null,
    private var name: String = "",
    var serviceType: String = "",
    var depositLimit: Long = 0,
    var withdrawLimit: Long = 0,
    // Whether the user can obtain a token from this service
    private var canObtainToken: Boolean = true
) : Parcelable {

    fun isAmountWithinLimit(amount: Long, transactionType: CardlessTransactionType): Boolean {
        return when (transactionType) {
            // Both deposit types share depositLimit, and the check is inclusive, so a limit of
            // 5000 accepts 5000 and rejects 5001.
            CardlessTransactionType.CASHIN, CardlessTransactionType.CASHINPLUS -> amount <= depositLimit
            CardlessTransactionType.CASHOUT -> amount <= withdrawLimit
        }
    }
}
