/*
 * Holds the group id, debt payments, task id and code that performDebtPayment serializes with Gson
 * as the mutation variables, and it also flattens them into a Parcel. The parcel layout is
 * groupId, payment count, each payment in DebtPaymentInput's own format, taskId, then code.
 * createFromParcel reads the fields back in exactly that order into the matching constructor
 * positions.
 */
package com.zalrilio.android.brusplit.data.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Represents the contents of the single performDebtPayment transaction.
 *
 * @property payments The list of the payments to be performed .
 * @property code The 2FA code.
 * @property groupId The brusplit group id
 * @property taskId taskId of thread that's processing payments
 */
class PaymentPostData(
    @SerializedName("groupId")
        private var groupId: String,
    @SerializedName("payments")
        private val payments: List<DebtPaymentInput>,
    @SerializedName("taskId")
        private var taskId: String = "",
    @SerializedName("code")
        private var code: String
) : Parcelable {

    companion object {
        private val TAG: String = PaymentPostData::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentPostData> =
                object : Parcelable.Creator<PaymentPostData> {

                    // Reading must mirror writeToParcel, because a field read out of order would
                    // shift every later value.
                    override fun createFromParcel(parcel: Parcel) =
                            PaymentPostData(
                                    parcel.readString()!!,
                                    parcel.readInt().let { size ->
                                        ArrayList<DebtPaymentInput>(size).apply {
                                            for (i in 0 until size) add(
                                                    DebtPaymentInput.CREATOR.createFromParcel(
                                                            parcel
                                                    )
                                            )
                                        }
                                    },
                                    parcel.readString()!!,
                                    parcel.readString()!!
                            )

                    override fun newArray(size: Int) = arrayOfNulls<PaymentPostData>(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        // The count is written before the items so the reader knows how many nested payments to
        // read. For two payments, the parcel holds 2 followed by two DebtPaymentInput records.
        parcel.writeInt(payments.count())
        payments.forEach { payment ->
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskId)
        parcel.writeString(code)
    }
}
