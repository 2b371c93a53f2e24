/*
 * Wraps an optional OutgoingTransfer as a TaskRequest that Gson serializes under the "transfer"
 * key and that Android can pass through a Parcel. Parceling writes a presence flag and then the
 * transfer. CREATOR reads the two back in that same order.
 */
package com.zalrilio.android.transfers.confirm.domain.service.task

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OutgoingTransferTask @JvmOverloads constructor(
    @SerializedName("transfer") val transfer: OutgoingTransfer? = null
) : TaskRequest(), Parcelable {
    override fun toString(): String {
        return "OutgoingTransferTask(transfer=$transfer)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a null transfer, or 1 followed by the transfer's own fields.
        // createFromParcel uses this flag to decide whether to read a transfer, so the two methods
        // must stay in step.
        if (transfer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            transfer.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutgoingTransferTask) return false
        if (transfer != other.transfer) return false
        return true
    }

    /**
     * Matches equals, which compares only transfer; a null transfer hashes to 0.
     */
    override fun hashCode(): Int {
        return transfer?.hashCode() ?: 0
    }

    companion object CREATOR : Parcelable.Creator<OutgoingTransferTask> {
        override fun createFromParcel(parcel: Parcel): OutgoingTransferTask {
            return OutgoingTransferTask(
                if (parcel.readInt() == 0) null else parcelableCreator<OutgoingTransfer>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OutgoingTransferTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
