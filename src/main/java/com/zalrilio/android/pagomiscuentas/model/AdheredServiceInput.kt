/*
 * Holds a nullable company code and client id that Gson serializes under these keys and that
 * Android can pass through a Parcel. writeToParcel writes the company code and then the client id,
 * and CREATOR reads them back in that same order, so the two sides must stay in step.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Input for a single service.
 */
class AdheredServiceInput(

    @SerializedName("companyCode")
    private val companyCode: String? = null,

    @SerializedName("clientId")
    private val clientId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the company code and the client id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyCode)
        parcel.writeString(clientId)
    }

    companion object {

        /**
         * Reads a single service back from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdheredServiceInput> = object : Parcelable.Creator<AdheredServiceInput> {
            override fun createFromParcel(parcel: Parcel): AdheredServiceInput {
                // Constructor arguments are evaluated left to right, so the first readString fills
                // companyCode, matching the write order.
                return AdheredServiceInput(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AdheredServiceInput?> {
                return arrayOfNulls(size)
            }
        }

        private val className = AdheredServiceInput::class.java.simpleName

    }
}
