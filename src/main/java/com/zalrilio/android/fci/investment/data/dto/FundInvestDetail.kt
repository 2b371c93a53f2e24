/*
 * Holds one fund's investment detail as received from JSON through Gson's SerializedName keys,
 * plus a client-side isChecked flag that has no JSON key, and passes it between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, with the nested FundDetail and TotalInvestment parceling themselves inline. equals
 * and hashCode cover every field, including isChecked.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.google.gson.annotations.SerializedName
import java.util.Date

class FundInvestDetail(
    @SerializedName(value = "mutualFund")
    val fundDetail: FundDetail,
    @SerializedName(value = "eta")
    val eta: Date?,
    @SerializedName(value = "total")
    val total: TotalInvestment,
    @SerializedName(value = "units")
    val units: Double,
    @SerializedName(value = "unitValue")
    val unitValue: Double,
    @SerializedName(value = "showManagementRegulation")
    val showManagementRegulation: Boolean,
    isChecked: Boolean = false
) : Parcelable {

    /**
     * Mutable selection state. Because equals and hashCode read this field, toggling it changes
     * the instance's hash, so take the object out of any hash-based set or map key before changing
     * it.
     */
    var isChecked = isChecked

    companion object {
        private val TAG = FundInvestDetail::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<FundInvestDetail> {
            override fun createFromParcel(parcel: Parcel): FundInvestDetail {
                // Arguments are read in exactly the order writeToParcel writes them. The last two
                // ints map nonzero to true, so a written 1 restores showManagementRegulation or
                // isChecked as true and a 0 restores false.
                return FundInvestDetail(FundDetail.CREATOR.createFromParcel(parcel),
                    (parcel.readSerializable() as Date?),
                    TotalInvestment.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FundInvestDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundInvestDetail) return false

        if (fundDetail != other.fundDetail) return false
        if (eta != other.eta) return false
        if (total != other.total) return false
        // Using compareTo rather than == on the doubles keeps equality consistent with the
        // bit-based Double hashCode. With it, 0.0 and -0.0 compare unequal, and two NaN values
        // compare equal.
        if (units.compareTo(other.units) != 0) return false
        if (unitValue.compareTo(other.unitValue) != 0) return false
        if (showManagementRegulation != other.showManagementRegulation) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fundDetail.hashCode()
        result = 31 * result + (eta?.hashCode() ?: 0)
        result = 31 * result + total.hashCode()
        result = 31 * result + units.hashCode()
        result = 31 * result + unitValue.hashCode()
        result = 31 * result + showManagementRegulation.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "FundInvestDetail(fundDetail=$fundDetail, eta=$eta, total=$total, units=$units, " +
                "unitValue=$unitValue, showManagementRegulation=$showManagementRegulation, " +
                "isChecked=$isChecked)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fundDetail.writeToParcel(parcel, flags)
        parcel.writeSerializable(eta)
        total.writeToParcel(parcel, flags)
        parcel.writeDouble(units)
        parcel.writeDouble(unitValue)
        parcel.writeInt(if (showManagementRegulation) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }
}
