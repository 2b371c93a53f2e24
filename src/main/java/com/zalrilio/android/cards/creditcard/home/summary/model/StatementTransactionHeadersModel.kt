/*
 * Holds a statement's opening and closing dates, optional id and previous balance, and implements
 * Parcelable by hand so the values can travel in a Bundle or Intent.
 */
package com.zalrilio.android.cards.creditcard.home.summary.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class StatementTransactionHeadersModel(
    val openingDate: Date,
    val closingDate: Date,
    val statementId: String? = null,
    val previousBalance: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them back, so changing one side
     * without the other puts values in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(openingDate)
        out.writeSerializable(closingDate)
        out.writeString(statementId)
        out.writeLong(previousBalance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatementTransactionHeadersModel> {
            override fun createFromParcel(source: Parcel): StatementTransactionHeadersModel {
                // Arguments are positional in write order; readString may return null, which the
                // nullable statementId accepts.
                return StatementTransactionHeadersModel(
                    source.readSerializable() as Date,
                    source.readSerializable() as Date,
                    source.readString(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<StatementTransactionHeadersModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
