/*
 * Parcelable record of one cardless transaction, read with Gson under the JSON keys given below;
 * service and transactionType map to enum constant names under Gson's default enum handling.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class CardlessTransaction(
    @SerializedName("amount")
    val amount: Long = 0,

    @SerializedName("expiration")
    private val expiresAt: Date? = null,

    @SerializedName("service")
    val cardlessService: CardlessService = CardlessService.BANELCO,

    @SerializedName("token")
    val token: String = "",

    @SerializedName("transactionType")
    val transactionType: CardlessTransactionType = CardlessTransactionType.CASHIN,

    @SerializedName("dni")
    val dni: String = ""
) : Parcelable {

    companion object {
        private val TAG: String = CardlessTransaction::class.java.simpleName
    }
}
