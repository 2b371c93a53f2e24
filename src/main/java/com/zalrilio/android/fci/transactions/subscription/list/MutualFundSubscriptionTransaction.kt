/*
 * List record that adds only the nullable reverseFromId, read from the JSON field of the same
 * name.
 */
package com.zalrilio.android.fci.transactions.subscription.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.google.gson.annotations.SerializedName

class MutualFundSubscriptionTransaction(
    @SerializedName("reverseFromId")
    val reverseFromId: String?
) : BaseTransaction()
