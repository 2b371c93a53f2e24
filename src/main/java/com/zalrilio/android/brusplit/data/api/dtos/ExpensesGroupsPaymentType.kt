/*
 * Holds a payment activity that Gson reads from the keys amount, to, currency, transactionId and
 * type, and lets it cross a Parcel. toGroupPayment flattens it into a GroupPayment tied to the
 * caller's group and activity ids. writeToParcel and CREATOR must keep the same field order:
 * amount, recipient member, currency name, transaction id, then payment type name.
 */
package com.zalrilio.android.brusplit.data.api.dtos

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupPayment
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object used to transmit a deserialized payment as a group activity.
 *
 * @property to The member the payment is made to.
 * @property amount The amount of the payment.
 * @property currency The output currency of the payment.
 * @property transactionId The transaction id of the payment.
 * @property type The type of payment
 */
class ExpensesGroupsPaymentType(
    @SerializedName("amount")
    private var amount: Long,
    @SerializedName("to")
    private var to: GroupMember,
    @SerializedName("currency")
    private var currency: ExpenseCurrency,
    @SerializedName("transactionId")
    private var transactionId: String,
    @SerializedName("type")
    private var type: GroupPaymentType
    ): ActivityDetailDto() {

    companion object {
        private val TAG: String = ExpensesGroupsPaymentType::class.java.simpleName
        /**
         * The result keeps only the recipient's member id, the transaction id and the currency's
         * code, plus the ids passed in. The amount and the payment type are not carried over.
         */
        fun toGroupPayment(groupPaymentDetail: ExpensesGroupsPaymentType, groupId: String, activityId: String): GroupPayment {
            val memberId = groupPaymentDetail.getTo().id
            val transactionId = groupPaymentDetail.getTransactionId()
            val currency = groupPaymentDetail.getCurrency().code
            return GroupPayment(activityId, transactionId, memberId, groupId, currency)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExpensesGroupsPaymentType> = object : Parcelable.Creator<ExpensesGroupsPaymentType> {
            // Reads fields in exactly the order writeToParcel writes them. GroupMember's creator
            // reads the member inline from the same parcel, so it must consume exactly what
            // to.writeToParcel wrote. A null string throws on !!, and a name GroupPaymentType
            // lacks makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): ExpensesGroupsPaymentType {
                return ExpensesGroupsPaymentType(
                    parcel.readLong(),
                    GroupMember.CREATOR.createFromParcel(parcel),
                    ExpenseCurrency.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    GroupPaymentType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ExpensesGroupsPaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getAmount(): Long {
        return amount
    }

    fun getCurrency(): ExpenseCurrency {
        return currency
    }

    fun getTo(): GroupMember {
        return to
    }

    fun getTransactionId(): String {
        return transactionId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        to.writeToParcel(parcel, flags)
        // Enums are stored by name, so renaming a currency or payment-type constant breaks parcels
        // written before the rename.
        parcel.writeString(currency.name)
        parcel.writeString(transactionId)
        parcel.writeString(type.name)
    }
}
