/*
 * Holds a company plus client identifiers, an alias and an automatic-payment flag, read from JSON
 * by the Gson field names and passed between Android components as a Parcelable. The display
 * getters fall back to another field when the first one is empty. writeToParcel and
 * createFromParcel must keep the same field order: the company first, then displayClientId,
 * clientId and alias, then the flag as an int.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UtilitiesAdheredService(
    @SerializedName("company") val company: UtilitiesCompany,
    @SerializedName("displayClientId") val displayClientId: String = "",
    @SerializedName("clientId") val clientId: String = "",
    @SerializedName("alias") val alias: String = "",
    @SerializedName("hasAutomaticPayment") val hasAutomaticPayment: Boolean
) : Parcelable {

    fun getCompanyDisplayName() = company.coverOrEmpty

    /**
     * Uses clientId only when displayClientId is empty; for example displayClientId "" and
     * clientId "123" give "123".
     */
    val displayOrClientId: String
        get() = if (displayClientId.isEmpty()) clientId else displayClientId

    val aliasOrCompanyName: String
        get() = if (alias.isEmpty()) company.name else alias

    val isAutomaticPaymentEnabled: Boolean
        get() = hasAutomaticPayment

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The nested company is written inline, so createFromParcel must read it first,
            // through UtilitiesCompany.CREATOR, before reading the strings.
            company.writeToParcel(this, flags)
            writeString(displayClientId)
            writeString(clientId)
            writeString(alias)
            // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (hasAutomaticPayment) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UtilitiesAdheredService> {
        private val TAG = UtilitiesAdheredService::class.java.simpleName
        /**
         * Nests the company's own field list inside braces after "company".
         */
        private val FIELD_DESCRIPTION: String =
            "company { ${UtilitiesCompany.fieldDescription} } clientId displayClientId alias hasAutomaticPayment"

        val fieldDescription: String get() = FIELD_DESCRIPTION

        /**
         * Reads back in write order; the !! holds because writeToParcel only writes non-null
         * Kotlin Strings.
         */
        override fun createFromParcel(parcel: Parcel) = UtilitiesAdheredService(
            company = UtilitiesCompany.CREATOR.createFromParcel(parcel),
            displayClientId = parcel.readString()!!,
            clientId = parcel.readString()!!,
            alias = parcel.readString()!!,
            hasAutomaticPayment = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UtilitiesAdheredService?> = arrayOfNulls(size)
    }
}
