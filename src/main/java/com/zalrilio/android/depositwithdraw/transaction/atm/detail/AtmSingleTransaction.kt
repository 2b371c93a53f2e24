/*
 * Holds the ATM detail payload, an ATM record plus insurance details, on top of SingleTransaction.
 * Gson JSON keys are fixed by SerializedName. Equality, hashing and toString use only these two
 * properties, not anything from the superclass.
 */
package com.zalrilio.android.depositwithdraw.transaction.atm.detail

import com.zalrilio.android.depositwithdraw.data.dto.AtmRestrictedDto
import com.zalrilio.android.depositwithdraw.domain.models.InsuranceDetails
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.google.gson.annotations.SerializedName

class AtmSingleTransaction(
    atm: AtmRestrictedDto?,
    @SerializedName("insuranceDetails")
    val insuranceDetails: InsuranceDetails?
) : SingleTransaction() {
    @SerializedName("atm")
    var atm: AtmRestrictedDto? = atm
        /**
         * Other code can read atm, but only this class can reassign it.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AtmSingleTransaction) return false

        if (atm != other.atm) return false
        if (insuranceDetails != other.insuranceDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // A null hashes as 0, so with both properties null the result is 31 * 0 + 0 = 0.
        var result = atm?.hashCode() ?: 0
        result = 31 * result + (insuranceDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AtmSingleTransaction(atm=$atm, insuranceDetails=$insuranceDetails)"
    }
}
