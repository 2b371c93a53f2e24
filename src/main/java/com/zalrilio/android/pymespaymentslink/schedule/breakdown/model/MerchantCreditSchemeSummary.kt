/*
 * Holds one credit-scheme share of a breakdown: an amount, a percentage, a card scheme and an
 * operation mode. It can be parcelled, and equality and hashing are based on all four fields.
 * writeToParcel and createFromParcel must use the same field order. The enums write and read
 * themselves as their constant names.
 */
package com.zalrilio.android.pymespaymentslink.schedule.breakdown.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * [MerchantCreditSchemeSummary]
 *
 * @property amount Long, the amount
 * @property percentage Float, the percentage
 * @property schemeName [CardName]
 * @property operationMode [OperationMode]
 */

class MerchantCreditSchemeSummary(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("percentage")
    val percentage: Float,

    @SerializedName("schemeName")
    val schemeName: CardName,

    @SerializedName("operationMode")
    val operationMode: OperationMode
) : Parcelable {
    /**
     * Write order is amount, percentage, scheme, mode; createFromParcel reads in exactly this
     * order, so changing either side alone corrupts decoding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeFloat(percentage)
        schemeName.writeToParcel(parcel, flags)
        operationMode.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantCreditSchemeSummary) return false

        if (amount != other.amount) return false
        // The float is compared with compareTo rather than a direct inequality.
        if (percentage.compareTo(other.percentage) != 0) return false
        if (schemeName != other.schemeName) return false
        if (operationMode != other.operationMode) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash combines the same four fields that equals checks, each step multiplying by 31
        // before adding the next field's hash.
        var result = amount.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + schemeName.hashCode()
        result = 31 * result + operationMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchantCreditSchemeSummary(amount=$amount, percentage=$percentage, schemeName=$schemeName, operationMode=$operationMode)"
    }

    companion object CREATOR : Parcelable.Creator<MerchantCreditSchemeSummary> {
        override fun createFromParcel(parcel: Parcel): MerchantCreditSchemeSummary {
            return MerchantCreditSchemeSummary(
                parcel.readLong(),
                parcel.readFloat(),
                CardName.CREATOR.createFromParcel(parcel),
                OperationMode.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MerchantCreditSchemeSummary?> {
            return arrayOfNulls(size)
        }
    }
}
