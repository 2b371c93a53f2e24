/*
 * Holds an incoming transfer request: a message, a contact, an amount, an id and a currency. Gson
 * fills it from the named JSON keys, and callers read it through the getters. writeToParcel writes
 * the five fields in constructor order, storing the currency as its enum name. CREATOR reads them
 * back in that same order, so the two must always change together.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.core.account.models.Currency
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy all use the five constructor fields.
 */
data class IncomingTransferRequest(
        @SerializedName("message") private var message: String? = null,
        @SerializedName("contact") private var contact: ContactAccount? = null,
        @SerializedName("amount") private var amount: Long = 0,
        @SerializedName("id") private var id: String? = null,
        @SerializedName("currency") private var currency: Currency = Currency.ARS
) : Parcelable {

    fun getAmount() = amount

    fun getContact() = contact

    fun getCurrency() = currency

    fun getId() = id

    fun getMessage() = message

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeParcelable(contact, flags)
        parcel.writeLong(amount)
        parcel.writeString(id)
        // Stored by name, so reading works only if a Currency constant with that name exists.
        parcel.writeString(currency.name)
    }

    /**
     * Zero flags no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomingTransferRequest> {
        override fun createFromParcel(parcel: Parcel): IncomingTransferRequest {
            return IncomingTransferRequest(
                    parcel.readString(),
                    parcel.readParcelable(IncomingTransferRequest::class.java.classLoader),
                    parcel.readLong(),
                    parcel.readString(),
                    Currency.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IncomingTransferRequest?> {
            return arrayOfNulls(size)
        }
        val TAG = IncomingTransferRequest::class.java.simpleName
    }
}
