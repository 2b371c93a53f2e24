/*
 * Holds a card holder's record as Gson maps it from JSON keys, with debit cards and accounts as
 * nullable lists.
 */
package com.zalrilio.android.card.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InternationalCardHolderUser(
    @SerializedName("id") private var id: String = "",
    @SerializedName("trackingId") private var trackingId: String = "",
    @SerializedName("debitCards") var debitCards: List<DebitCard>? = null,
    @SerializedName("accounts") var accounts: List<AccountCard>?
)
