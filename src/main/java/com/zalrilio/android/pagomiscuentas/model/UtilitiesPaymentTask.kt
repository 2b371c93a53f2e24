/*
 * Wraps an optional payment ticket as a task request that can be passed through an Android Parcel.
 * writeToParcel emits a presence flag and then the ticket's own fields. CREATOR reads them back in
 * that same order to rebuild the task.
 */
package com.zalrilio.android.pagomiscuentas.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

class UtilitiesPaymentTask @JvmOverloads constructor(
    @SerializedName("ticket")
    val ticket: UtilitiesPaymentTicket? = null
) : TaskRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag tells the reader whether ticket data follows; without it, a null ticket
        // could not be told apart from a present one.
        if (ticket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticket.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UtilitiesPaymentTask> {
            override fun createFromParcel(parcel: Parcel): UtilitiesPaymentTask {
                return UtilitiesPaymentTask(
                    if (parcel.readInt() == 0) null else UtilitiesPaymentTicket.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UtilitiesPaymentTask?> {
                return arrayOfNulls(size)
            }
        }

        private val tag = UtilitiesPaymentTask::class.java.simpleName
        val logSummary = "finished taskId ticket { ${UtilitiesPaymentTicket.logSummary} }"
    }
}
