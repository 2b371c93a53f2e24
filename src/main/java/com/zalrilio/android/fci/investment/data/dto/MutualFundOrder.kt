/*
 * Describes a single fund order as parsed from JSON and makes it Parcelable. In the parcel, each
 * nullable field that is not a Date is preceded by an int flag: 1 when a value follows and 0 when
 * it is absent. Dates go through writeSerializable, and the non-null id, broker and unitValue are
 * written directly. createFromParcel reads the same sequence back in the same order.
 */
package com.zalrilio.android.fci.investment.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.home.data.dto.OrderStatus
import com.zalrilio.android.fci.home.data.dto.OrderType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MutualFundOrder(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "broker")
    val broker: String = "",
    @SerializedName(value = "amount")
    val amount: TotalInvestment? = null,
    @SerializedName(value = "units")
    val units: Double? = null,
    @SerializedName(value = "unitValue")
    val unitValue: Double = 0.0,
    @SerializedName(value = "unitValueDate")
    val unitValueDate: Date? = null,
    @SerializedName(value = "type")
    val type: OrderType? = OrderType.SUBSCRIPTION,
    @SerializedName(value = "status")
    val status: OrderStatus? = OrderStatus.SCHEDULED,
    @SerializedName(value = "eta")
    val eta: Date? = null,
    @SerializedName(value = "estimatedCreditDate")
    val estimatedCreditDate: Date? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MutualFundOrder> {
            override fun createFromParcel(parcel: Parcel): MutualFundOrder {
                // The readString calls use !! because writeToParcel always writes id and broker
                // from non-null properties. Each readInt flag decides whether the following value
                // is read or the field becomes null.
                return MutualFundOrder(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) TotalInvestment.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() != 0) OrderType.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) OrderStatus.CREATOR.createFromParcel(parcel) else null,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<MutualFundOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(broker)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        }
        // Example: with amount null and units 3.5, the parcel gets int 0 with nothing after it,
        // then int 1 and the double 3.5. Reading sees 0 and skips TotalInvestment, then sees 1 and
        // reads 3.5.
        if (units == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(units)
        }
        parcel.writeDouble(unitValue)
        parcel.writeSerializable(unitValueDate)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // OrderType and OrderStatus parcel themselves here and are rebuilt through their own
            // CREATOR, so their layouts must stay in step with this sequence.
            type.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(eta)
        parcel.writeSerializable(estimatedCreditDate)
    }
}
