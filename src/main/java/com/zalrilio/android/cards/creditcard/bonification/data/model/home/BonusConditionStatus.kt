/*
 * Base of the condition statuses; its default typename lets subclasses call
 * BonusConditionStatus().
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

import com.google.gson.annotations.SerializedName

open class BonusConditionStatus(
    @SerializedName(value = "__typename")
    private var typename: String = ""
) {
    companion object
}
