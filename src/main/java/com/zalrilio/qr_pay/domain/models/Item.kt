/*
 * Holds one order line item that Gson fills from JSON through the serialized names and that is
 * parceled by hand. writeToParcel and the private Parcel constructor must keep the same field
 * order, because a Parcel is read back in sequence; the nullable currency is preceded by an int
 * flag.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("quantity") private val quantity: Int = 0,
    @SerializedName("currency") private val currency: Currency? = null,
    @SerializedName("unitPrice") private val unitPrice: Long = 0,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("pictureUrl") private val pictureUrl: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Currency.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeString(title)
            writeInt(quantity)
            // Writes 1 and then the name, or only 0 when currency is null, matching the flag the
            // constructor reads.
            currency?.apply {
                writeInt(1)
                writeString(this.name)
            } ?: writeInt(0)
            writeLong(unitPrice)
            writeString(description)
            writeString(pictureUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                return Item(source)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
