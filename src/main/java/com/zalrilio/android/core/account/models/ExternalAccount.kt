/*
 * Models an external account: bank name and image, alias, currency, cbu, total sent and optional
 * holders. Gson maps it from JSON, and it is carried as a Parcelable. writeToParcel and
 * createFromParcel must agree field by field and in the same order.
 */
package com.zalrilio.android.core.account.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ExternalAccount(
    @SerializedName("bankName")
    val bankName: String = "",
    @SerializedName("bankImage")
    val bankImage: String = "",
    @SerializedName("alias")
    private val alias: String = "",
    @SerializedName("currency")
    val currency: ContactsCurrency = ContactsCurrency.ARS,
    @SerializedName("cbu")
    val cbu: String = "",
    @SerializedName("totalSent")
    private val totalSent: Int = 0,
    @SerializedName("holders")
    val holders: List<AccountHolder>? = null
) : Parcelable {

    /**
     * Gives read-only access to the private alias. totalSent has no accessor.
     */
    val aliasValue: String
        get() = alias

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankImage)
        parcel.writeString(alias)
        // The currency is written by constant name and restored with valueOf, so writer and reader
        // must share the same ContactsCurrency constants.
        parcel.writeString(currency.name)
        parcel.writeString(cbu)
        parcel.writeInt(totalSent)
        // A 1 followed by the size marks a list, and a 0 marks null. An empty list is written as 1
        // then 0, so it reads back as empty, not null.
        if (holders != null) {
            parcel.writeInt(1)
            parcel.writeInt(holders.size)
            holders.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExternalAccount> {
        val classTag: String = ExternalAccount::class.java.simpleName

        override fun createFromParcel(parcel: Parcel): ExternalAccount {
            return ExternalAccount(
                bankName = parcel.readString()!!,
                bankImage = parcel.readString()!!,
                alias = parcel.readString()!!,
                currency = ContactsCurrency.valueOf(parcel.readString()!!),
                cbu = parcel.readString()!!,
                totalSent = parcel.readInt(),
                holders = if (parcel.readInt() != 0) arrayListOf<AccountHolder>().apply {
                    // Reads each holder with AccountHolder.createFromParcel, mirroring the
                    // per-holder writeToParcel calls.
                    repeat(parcel.readInt()) { add(AccountHolder.createFromParcel(parcel)) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ExternalAccount?> = arrayOfNulls(size)
    }
}
