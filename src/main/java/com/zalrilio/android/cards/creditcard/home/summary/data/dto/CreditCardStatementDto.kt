/*
 * Holds one credit card statement as parsed from the statement query and makes it Parcelable with
 * hand-written code. writeToParcel and createFromParcel must keep the same field order and types.
 * Dates go through writeSerializable, balances as longs, counts as ints, and status as its enum
 * name. Any field added to the constructor needs a matching write and read in the same position.
 */
package com.zalrilio.android.cards.creditcard.home.summary.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these properties reflectively, so a field absent from the response can leave a
 * non-null property holding null.
 */
data class CreditCardStatementDto(
    @SerializedName("closingDate") val closingDate: Date,
    @SerializedName("credits") val credits: Int,
    @SerializedName("currentBalance") val currentBalance: Long,
    @SerializedName("debits") val debits: Int,
    @SerializedName("dueDate") val dueDate: Date,
    @SerializedName("id") val id: String,
    @SerializedName("openingDate") val openingDate: Date,
    @SerializedName("postedDate") val postedDate: Date,
    @SerializedName("previousBalance") val previousBalance: Long,
    @SerializedName("status") val status: CreditCardStatementStatus,
    @SerializedName("description") val description: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(closingDate)
        dest.writeInt(credits)
        dest.writeLong(currentBalance)
        dest.writeInt(debits)
        dest.writeSerializable(dueDate)
        dest.writeString(id)
        dest.writeSerializable(openingDate)
        dest.writeSerializable(postedDate)
        dest.writeLong(previousBalance)
        // Stored by name so createFromParcel can restore it with valueOf, which throws
        // IllegalArgumentException on an unknown name.
        dest.writeString(status.name)
        dest.writeString(description)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the Android parcel
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CreditCardStatementDto> {
        override fun createFromParcel(parcel: Parcel): CreditCardStatementDto {
            // Reads follow the write order above; the casts and !! throw if a stored value was
            // null.
            return CreditCardStatementDto(
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readLong(),
                CreditCardStatementStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditCardStatementDto?> {
            return arrayOfNulls(size)
        }
    }
}
