/*
 * Carries one member's debt amount and currency, with Gson field names for JSON and hand-written
 * Parcelable support for passing it through Android parcels.
 */
package com.zalrilio.android.brusplit.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DivisionDto(
    @SerializedName("debt")
    var debt: Long,
    @SerializedName("currency")
    var currency: ExpenseCurrency,
    @SerializedName("member")
    var memberId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(debt)
        // The currency is stored by its enum name so that createFromParcel can restore it with
        // valueOf.
        dest.writeString(currency.name)
        dest.writeString(memberId)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DivisionDto> = object : Parcelable.Creator<DivisionDto> {
            // Reads the fields in the same order writeToParcel writes them: long, currency name,
            // then member id. Changing either order breaks the round trip.
            override fun createFromParcel(source: Parcel): DivisionDto {
                return DivisionDto(
                    source.readLong(),
                    ExpenseCurrency.valueOf(source.readString()!!),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DivisionDto?> {
                return arrayOfNulls(size)
            }
        }

        private val TAG = DivisionDto::class.java.simpleName
    }
}
