/*
 * Holds an installment interest list and an amount for an interest sheet, and writes them to a
 * Parcel by hand. createFromParcel must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.zalrilio.android.pymespaymentslink.creation.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

data class InterestSheetModel(
    val shareInstallments: List<PymesPaymentIntallmentModel>?,
    val amount: Long,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 marker goes before the list so that a null list reads back as null, not as an
        // empty list; for example, two installments write 1, 2, both items, then the amount.
        shareInstallments?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { installment ->
                installment.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeLong(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestSheetModel> = object : Parcelable.Creator<InterestSheetModel> {
            override fun createFromParcel(parcel: Parcel): InterestSheetModel {
                return InterestSheetModel(
                    shareInstallments = if (parcel.readInt() != 0)
                        ArrayList<PymesPaymentIntallmentModel>().apply {
                            // The count read here must match the size written above, or every
                            // later read, including the amount, goes out of step.
                            repeat(parcel.readInt()) {
                                add(PymesPaymentIntallmentModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    else null,
                    amount = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<InterestSheetModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
