/*
 * Carries a new expense to the server under the Gson keys shown and lets the same object pass
 * through a Parcel. Only expendedAt and transactionId may be null, and category falls back to
 * "other" when the caller omits it. writeToParcel and CREATOR must keep one field order, including
 * the nested payment written in the middle.
 */
package com.zalrilio.android.brusplit.data.api.queries

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.google.gson.annotations.SerializedName

/**
 * Data transfer object accepted by the server while creating new expenses.
 */
class CreateExpensePostData(
    @SerializedName("from")
    private val from: String,

    @SerializedName("name")
    private val name: String,

    @SerializedName("amount")
    private val amount: Long,

    @SerializedName("groupId")
    private val groupId: String,

    @SerializedName("currency")
    private val currency: ExpenseCurrency,

    @SerializedName("category")
    private val category: String = "other",

    @SerializedName("payment")
    private val payment: PaymentTypeInput,

    @SerializedName("expendedAt")
    private val expendedAt: Long? = null,

    @SerializedName("transactionId")
    private val transactionId: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable expendedAt is written as a presence flag followed by the value. For example,
     * null writes just 0, while 42 writes 1 and then 42. transactionId goes through writeString,
     * which accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.from)
        dest.writeString(this.name)
        dest.writeLong(this.amount)
        dest.writeString(this.groupId)
        dest.writeString(this.currency.name)
        dest.writeString(this.category)
        this.payment.writeToParcel(dest, flags)
        if (this.expendedAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.expendedAt)
        }
        dest.writeString(this.transactionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateExpensePostData> =
            object : Parcelable.Creator<CreateExpensePostData> {

                // Mirrors writeToParcel step by step. A flag of 0 gives null, and any other flag
                // reads the following long. The last readString has no !!, so a null transactionId
                // survives the round trip. The payment is read inline through the
                // kotlinx.parcelize creator for PaymentTypeInput.
                override fun createFromParcel(source: Parcel): CreateExpensePostData =
                    CreateExpensePostData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readString()!!,
                        ExpenseCurrency.valueOf(source.readString()!!),
                        source.readString()!!,
                        parcelableCreator<PaymentTypeInput>().createFromParcel(source),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<CreateExpensePostData?> =
                    arrayOfNulls(size)
            }
    }
}
