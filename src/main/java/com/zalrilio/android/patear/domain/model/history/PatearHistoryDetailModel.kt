/*
 * Holds one history entry's amount, payment date, period, charges, optional description and to-pay
 * flag, and makes it Parcelable. The charges object writes itself into the same parcel.
 */
package com.zalrilio.android.patear.domain.model.history

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto

data class PatearHistoryDetailModel(
    val amount: Long,
    val paymentDate: String,
    val period: Int,
    val charges: PatearChargesDto,
    val description: String?,
    val isToPay: Boolean
) : Parcelable {
    /**
     * Read order must mirror writeToParcel. The charges are read through PatearChargesDto.CREATOR
     * at the point where its own fields were written inline, so it must stay between period and
     * description.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        PatearChargesDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(amount)
            writeString(paymentDate)
            writeInt(period)
            charges.writeToParcel(this, flags)
            writeString(description)
            // The Boolean is stored as 1 or 0, and the constructor turns any nonzero Int back into
            // true.
            writeInt(if (isToPay) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PatearHistoryDetailModel> {
        override fun createFromParcel(parcel: Parcel) = PatearHistoryDetailModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PatearHistoryDetailModel>(size)
    }
}
