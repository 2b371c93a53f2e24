/*
 * Holds the result of a utility payment (paying company, amount, currency, messages, time and
 * client identifiers) and moves it through an Android Parcel. writeToParcel writes the fields in a
 * fixed order. CREATOR reads them back by position into the constructor, so the two must stay in
 * step or every later field shifts.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Currency
import java.util.Date

class UtilitiesPaymentTicket(
    @SerializedName("company")
    val company: UtilitiesCompany? = null,
    @SerializedName("amount")
    val amount: Long = 0L,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("currency")
    private val currency: Currency? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("messageFromCompany")
    private val messageFromCompany: String? = null,
    @SerializedName("time")
    val time: Date? = null,
    @SerializedName("clientId")
    private val clientId: String? = null,
    @SerializedName("displayClientId")
    private val displayClientId: String = "",
    @SerializedName("inAppPayment")
    val inAppPayment: Boolean = false
) : Parcelable {
    /**
     * Read-only alias of inAppPayment under an is-prefixed name.
     */
    val isInAppPayment: Boolean get() = inAppPayment


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        parcel.writeLong(amount)
        parcel.writeString(id)
        // Currency and Date are written as Serializable, so a null survives the round trip and the
        // reader casts the result back.
        parcel.writeSerializable(currency)
        parcel.writeString(message)
        parcel.writeString(messageFromCompany)
        parcel.writeSerializable(time)
        parcel.writeString(clientId)
        parcel.writeString(displayClientId)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (inAppPayment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val tag = UtilitiesPaymentTicket::class.java.simpleName
        /**
         * Field names for logging, with the company's field list nested inside braces.
         */
        val logSummary = "amount id currency message messageFromCompany displayClientId time" +
            " clientId inAppPayment company { ${UtilitiesCompany.fieldDescription} }"
        @JvmField
        val CREATOR = object : Parcelable.Creator<UtilitiesPaymentTicket> {
            override fun createFromParcel(parcel: Parcel): UtilitiesPaymentTicket {
                // Argument order here mirrors writeToParcel. id and displayClientId use !! because
                // they are non-null properties, so they are always written as non-null strings.
                return UtilitiesPaymentTicket(
                    if (parcel.readInt() == 0) null else UtilitiesCompany.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readSerializable() as Currency?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UtilitiesPaymentTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
