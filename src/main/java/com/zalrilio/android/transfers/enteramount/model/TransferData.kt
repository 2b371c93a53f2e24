/*
 * Carries one outgoing transfer's amount, optional contact account, cuitCuil, avatar, message,
 * GIF, send type, uuid, currency and PIN so it can travel as a Parcelable. writeToParcel and
 * CREATOR form a pair: the writer lays fields down in a fixed order, and createFromParcel reads
 * them back positionally in that same order. Adding, removing or reordering a field therefore
 * means changing both together.
 */
package com.zalrilio.android.transfers.enteramount.model

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.contacts.models.ContactAccount

class TransferData(
    val amount: Long,
    val contactAccount: ContactAccount? = null,
    val cuitCuil: String? = null,
    val contactAvatar: String? = null,
    private val category: String? = "",
    val message: String? = "",
    val gif: String? = "",
    val sendType: SendType,
    val uuid: String,
    val straightClose: Boolean = false,
    val currency: TransferCurrency = TransferCurrency.ARS,
    val pin: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the wire format; any mismatch with createFromParcel shifts every later
     * read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeParcelable(contactAccount, flags)
        parcel.writeString(cuitCuil)
        parcel.writeString(contactAvatar)
        parcel.writeString(category)
        parcel.writeString(message)
        parcel.writeString(gif)
        // Enums are written as their constant names, and valueOf on the way back throws for a name
        // that no longer exists.
        parcel.writeString(sendType.name)
        parcel.writeString(uuid)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (straightClose) 1 else 0)
        parcel.writeString(currency.name)
        parcel.writeString(pin)
    }

    companion object {
        val tag: String = TransferData::class.java.simpleName
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferData> {
            override fun createFromParcel(parcel: Parcel): TransferData {
                // A null sendType, uuid or currency string fails the !! reads here with a
                // NullPointerException.
                return TransferData(
                    parcel.readLong(),
                    parcel.readParcelable(TransferData::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    SendType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    TransferCurrency.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransferData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
