/*
 * Carries the service and token that identify a cardless transaction to delete. Gson serializes it
 * for the mutation variables, and it implements Parcelable so it can be written to and rebuilt
 * from a Parcel.
 */
package com.zalrilio.android.depositwithdraw.data.api.queries

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.google.gson.annotations.SerializedName

class DeleteCardlessTransactionObject(
            @SerializedName("service")
            private val service : CardlessService,
            @SerializedName("token")
            private val token : String
            ) : Parcelable {

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The service is written by its enum name and then the token; createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service.name)
        parcel.writeString(token)
    }

    /**
     * Android finds the creator through the static CREATOR field, which a companion object named
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<DeleteCardlessTransactionObject> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no CardlessService
         * constant.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteCardlessTransactionObject(
            CardlessService.valueOf(parcel.readString()),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DeleteCardlessTransactionObject?> {
            return arrayOfNulls(size)
        }

    }


}
