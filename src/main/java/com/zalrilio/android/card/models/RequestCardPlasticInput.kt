/*
 * Bundles a task UUID, an optional branch id and an address for a plastic card request, for Gson
 * under the given keys and for Parcel transport.
 */
package com.zalrilio.android.card.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrilio.android.core.models.user.AddressInput
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class RequestCardPlasticInput(
    @SerializedName("taskId") private val taskId: UUID,
    @SerializedName("branchID") private val branchID: String? = null,
    @SerializedName("address") private val address: AddressInput
) : Parcelable {

    /**
     * Reads fields in write order: the UUID through Java serialization, then the nullable branch
     * string, then the address parcelable loaded with this class's class loader; a null address
     * throws on the !!, and a value that is not a UUID fails the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString(),
        parcel.readParcelable(RequestCardPlasticInput::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(taskId)
        parcel.writeString(branchID)
        // Passes the write flags on to the nested address.
        parcel.writeParcelable(address, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestCardPlasticInput> =
            object : Parcelable.Creator<RequestCardPlasticInput> {
                override fun createFromParcel(parcel: Parcel): RequestCardPlasticInput {
                    return RequestCardPlasticInput(parcel)
                }

                override fun newArray(size: Int): Array<RequestCardPlasticInput?> {
                    return arrayOfNulls(size)
                }
            }

        private val TAG = RequestCardPlasticInput::class.java.simpleName
    }
}
