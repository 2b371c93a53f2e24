/*
 * Holds one MEP order's amounts, currencies, status, bond data and flags, and lets it pass between
 * Android components as a Parcelable. The secondary constructor reads fields back in exactly the
 * order writeToParcel writes them. Each nullable value is preceded by an int presence flag, and
 * each enum is stored as its name. CREATOR is the entry point the platform calls to rebuild
 * instances, and it delegates to that constructor.
 */
package com.zalrilio.android.dollar_mep.orderdetail.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.dollar_mep.order.data.dto.OrderType

data class MepOrderModel(
    val id: String,
    val receivedAmount: Long?,
    val receivedCurrency: Currency?,
    val status: MepOrderStatus,
    val estimatedAmount: Long? = null,
    val estimatedCurrency: Currency? = null,
    val estimatedExchangeRate: Long? = null,
    val bondsQuantity: Int,
    val bondPrice: Long? = null,
    val debitedAmount: Long,
    val debitedCurrency: Currency,
    val investmentRequestedAmount: Long,
    val createdAt: String,
    val type: OrderType,
    val readyToSell: Boolean,
    val active: Boolean
) : Parcelable {
    /**
     * Reads fields in the same sequence that writeToParcel writes them, so a change to one side
     * must be mirrored in the other or every later field shifts. A flag of 0 yields null without
     * consuming a value: a null receivedAmount takes one int slot, while a present one takes an
     * int plus a long. Enum names go through valueOf, which throws on a name the enum does not
     * declare.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else Currency.valueOf(parcel.readString()!!),
        MepOrderStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else Currency.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        Currency.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString()!!,
        OrderType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Each nullable field gets a 1 or 0 marker first. Booleans are written as 1 or 0 ints, and the
     * reader treats any non-zero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (receivedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receivedAmount)
        }
        if (receivedCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(receivedCurrency.name)
        }
        parcel.writeString(status.name)
        if (estimatedAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(estimatedAmount)
        }
        if (estimatedCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(estimatedCurrency.name)
        }
        if (estimatedExchangeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(estimatedExchangeRate)
        }
        parcel.writeInt(bondsQuantity)
        if (bondPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bondPrice)
        }
        parcel.writeLong(debitedAmount)
        parcel.writeString(debitedCurrency.name)
        parcel.writeLong(investmentRequestedAmount)
        parcel.writeString(createdAt)
        parcel.writeString(type.name)
        parcel.writeInt(if (readyToSell) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Parcelable contract looks up that static field to rebuild objects.
     */
    companion object CREATOR : Parcelable.Creator<MepOrderModel> {
        override fun createFromParcel(parcel: Parcel): MepOrderModel {
            return MepOrderModel(parcel)
        }

        override fun newArray(size: Int): Array<MepOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
