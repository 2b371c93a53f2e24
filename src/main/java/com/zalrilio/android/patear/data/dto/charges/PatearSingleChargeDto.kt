/*
 * Holds one Gson-mapped charge: its title, description, currency, Long amount, logo and an
 * optional button entry read from the faq key. Through a Parcel, the strings and amount are
 * written in a fixed order, the currency as its enum name, and the button after an int presence
 * flag. The constructor must read back in exactly that order.
 */
package com.zalrilio.android.patear.data.dto.charges

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.patear.data.dto.PatearCurrency
import com.google.gson.annotations.SerializedName

data class PatearSingleChargeDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("currency")
    val currency: PatearCurrency,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("faq")
    val buttonInfo: PatearSubscriptionButtonDto? = null
) : Parcelable {

    /**
     * The !! calls throw if a null string is read, and valueOf throws IllegalArgumentException if
     * the stored name matches no PatearCurrency constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        PatearCurrency.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PatearSubscriptionButtonDto.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // Storing the enum name means reading depends on valueOf finding that exact constant name.
        dest.writeString(currency.name)
        dest.writeLong(amount)
        dest.writeString(logo)
        // The flag comes last, so a value of 0 ends this charge's data and the next field read
        // belongs to the enclosing object.
        buttonInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<PatearSingleChargeDto> {
        override fun createFromParcel(parcel: Parcel): PatearSingleChargeDto {
            return PatearSingleChargeDto(parcel)
        }

        override fun newArray(size: Int): Array<PatearSingleChargeDto?> {
            return arrayOfNulls(size)
        }
    }
}
