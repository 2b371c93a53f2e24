/*
 * A notification that wraps an optional IncomingTransferRequest, which Gson fills from the
 * "request" key. Its parcel form is a presence int, followed by the request's own fields when that
 * int is 1.
 */
package com.zalrilio.notification.model.types

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.notification.model.Notification
import com.google.gson.annotations.SerializedName

class IncomingTransferRequestNotification(
        @SerializedName("request") private val request: IncomingTransferRequest? = null
) : Notification(), Parcelable {

    fun getRequest() = request

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (request == null) {
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            // Writes inline rather than with writeParcelable, so no class name is stored and the
            // reader must call IncomingTransferRequest.CREATOR directly.
            request.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IncomingTransferRequestNotification> {
        override fun createFromParcel(parcel: Parcel): IncomingTransferRequestNotification {
            return IncomingTransferRequestNotification(
                    if (parcel.readInt() == 0) null
                    else IncomingTransferRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IncomingTransferRequestNotification?> {
            return arrayOfNulls(size)
        }
    }
}
