/*
 * Holds optional text and styling for an amount footer label and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.zalrilio.android.transactions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AmountFooterLabelModel(
    val amountLabel: String? = null,
    val highlightAmountLabel: Boolean? = null,
    val gradientColorFrom: Int? = null,
    val gradientColorTo: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amountLabel)
        // Each nullable field is written as a presence flag followed by its value only when
        // present, so highlightAmountLabel = false writes 1 then 0, while null writes a single 0.
        if (highlightAmountLabel != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (highlightAmountLabel) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (gradientColorFrom != null) {
            parcel.writeInt(1)
            parcel.writeInt(gradientColorFrom)
        } else {
            parcel.writeInt(0)
        }
        if (gradientColorTo != null) {
            parcel.writeInt(1)
            parcel.writeInt(gradientColorTo)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountFooterLabelModel> {
        override fun createFromParcel(parcel: Parcel): AmountFooterLabelModel {
            // The reader takes one flag per nullable field and reads a second int only when that
            // flag is nonzero, matching the writer step for step.
            return AmountFooterLabelModel(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<AmountFooterLabelModel?> {
            return arrayOfNulls(size)
        }
    }
}
