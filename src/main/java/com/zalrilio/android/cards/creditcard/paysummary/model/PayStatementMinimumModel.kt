/*
 * Carries the minimal statement fields between screens as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order and with the same types.
 */
package com.zalrilio.android.cards.creditcard.paysummary.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import java.util.Date

data class PayStatementMinimumModel(
    private val statementId: String,
    val closingDate: Date,
    val openingDate: Date,
    val dueDate: Date,
    val status: CreditCardStatementStatus
) : Parcelable {

    /**
     * The write order is id, closing, opening and due dates, then status; createFromParcel reads
     * in exactly this order. Adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(statementId)
        out.writeSerializable(closingDate)
        out.writeSerializable(openingDate)
        out.writeSerializable(dueDate)
        // The status is stored by its enum name. Renaming a constant makes valueOf throw
        // IllegalArgumentException when an older parcel is restored.
        out.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<PayStatementMinimumModel> {
        override fun createFromParcel(parcel: Parcel): PayStatementMinimumModel {
            return PayStatementMinimumModel(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                CreditCardStatementStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PayStatementMinimumModel?> {
            return arrayOfNulls(size)
        }
    }
}
