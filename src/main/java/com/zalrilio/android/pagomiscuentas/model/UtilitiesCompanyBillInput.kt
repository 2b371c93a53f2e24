/*
 * Carries the bill identifiers used in a payment request, with every field nullable and named for
 * Gson serialization. Parceling writes the six strings in declaration order, and CREATOR reads
 * them back in that same order.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UtilitiesCompanyBillInput(
    @SerializedName("billNumber") val billNumber: String? = null,
    @SerializedName("companyCode") val companyCode: String? = null,
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("expirationDate") val expirationDate: String? = null,
    @SerializedName("vepDni") val vepDni: String? = null,
    @SerializedName("vepCuitCuil") val vepCuitCuil: String? = null
) : Parcelable {
    /**
     * Fills only companyCode and clientId. It takes clientId before the company code, so
     * positional callers must keep that order.
     */
    constructor(clientId: String?, code: String?) : this(companyCode = code, clientId = clientId)


    /**
     * Nulls survive the round trip because Parcel.readString returns null for a string written as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billNumber)
        parcel.writeString(companyCode)
        parcel.writeString(clientId)
        parcel.writeString(expirationDate)
        parcel.writeString(vepDni)
        parcel.writeString(vepCuitCuil)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UtilitiesCompanyBillInput> {
        private val TAG = UtilitiesCompanyBillInput::class.java.simpleName

        /**
         * Each named argument is read in the order writeToParcel wrote it; swapping two reads
         * would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel) = UtilitiesCompanyBillInput(
            billNumber = parcel.readString(),
            companyCode = parcel.readString(),
            clientId = parcel.readString(),
            expirationDate = parcel.readString(),
            vepDni = parcel.readString(),
            vepCuitCuil = parcel.readString()
        )

        override fun newArray(size: Int): Array<UtilitiesCompanyBillInput?> = arrayOfNulls(size)
    }
}
