/*
 * Carries the task count that PerformDebtPaymentTask passes to getDebtPaymentTaskStatus, together
 * with the taskId inherited from TaskRequest. taskCount is the only value it writes to a Parcel.
 */
package com.zalrilio.android.brusplit.data.api

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

/**
 * Represents a request to get the status of a performDebtPayment task.
 *
 * @property taskCount The (number of) existing task(s).
 */
class DebtPaymentTask(
    @SerializedName("taskCount")
    val taskCount: Long
) : TaskRequest(), Parcelable {

    /**
     * Only taskCount goes into the parcel, and createFromParcel reads back that single long, so
     * both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(taskCount)
    }

    companion object {
        private val TAG: String = DebtPaymentTask::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<DebtPaymentTask> =
            object : Parcelable.Creator<DebtPaymentTask> {

                override fun createFromParcel(parcel: Parcel) =
                    DebtPaymentTask(
                        parcel.readLong()
                    )

                override fun newArray(size: Int) = arrayOfNulls<DebtPaymentTask>(size)

            }
    }
}
