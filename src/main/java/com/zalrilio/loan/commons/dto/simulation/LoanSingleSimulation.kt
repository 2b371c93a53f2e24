/*
 * One loan simulation result that Gson maps from JSON and Android parcels between components. The
 * taxes list is nested by writing its size and then each Tax through its own writeToParcel. The
 * Parcel constructor reads that size and calls Tax.createFromParcel that many times, so writer and
 * reader must keep the same field order throughout. Two getters build display strings for the
 * rates.
 */
package com.zalrilio.loan.commons.dto.simulation

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.core.util.extensions.multiply2
import com.zalrilio.loan.commons.model.LoanCurrency
import com.google.gson.annotations.SerializedName

class LoanSingleSimulation(
    @SerializedName("amount") var amount: Long = 0,
    @SerializedName("currency") var currency: LoanCurrency = LoanCurrency.ARS,
    @SerializedName("installments") var installments: Int = 1,
    @SerializedName("interestRate") var interestRate: Double = 0.0,
    @SerializedName("totalFinancialCost") var totalFinancialCost: Double = 0.0,
    @SerializedName("firstInstallmentAmount") var firstInstallmentAmount: Long = 0,
    @SerializedName("firstInstallmentDate") var firstInstallmentDate: String = "",
    @SerializedName("taxes") var taxes: List<Tax> = listOf(),
    @SerializedName("totalAmount") var totalAmount: Long = 0
): Parcelable {
    /**
     * The order mirrors writeToParcel. MutableList calls Tax.createFromParcel once per slot,
     * consuming the parcel in sequence; a count of zero gives an empty list. An unknown currency
     * name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        LoanCurrency.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            MutableList(size) { Tax.createFromParcel(parcel) }
        },
        parcel.readLong()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(currency.name)
        parcel.writeInt(installments)
        parcel.writeDouble(interestRate)
        parcel.writeDouble(totalFinancialCost)
        parcel.writeLong(firstInstallmentAmount)
        parcel.writeString(firstInstallmentDate)
        // The size prefix is the reader's only way to know how many Tax records follow before
        // totalAmount; dropping it would shift every later read.
        parcel.writeInt(taxes.size)
        taxes.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeLong(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The rate is scaled by 100 before formatting
    fun getFormattedTotalFinancialCost(): String {
        return totalFinancialCost.multiply2(100.0).formatTwoDecimals()
    }

    /**
     * This uses the same scaling by 100 as getFormattedTotalFinancialCost, so both strings share
     * one display scale.
     */
    fun getFormattedInterestRate(): String {
        return interestRate.multiply2(100.0).formatTwoDecimals()
    }

    companion object CREATOR : Parcelable.Creator<LoanSingleSimulation> {
        /**
         * This holds the simple name "LoanSingleSimulation", computed once when the companion
         * object is initialized.
         */
        val className: String = LoanSingleSimulation::class.java.simpleName

        override fun createFromParcel(parcel: Parcel): LoanSingleSimulation {
            return LoanSingleSimulation(parcel)
        }

        override fun newArray(size: Int): Array<LoanSingleSimulation?> {
            return arrayOfNulls(size)
        }
    }
}
