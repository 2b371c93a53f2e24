/*
 * Holds a QR payment order with its items, optional amount bounds and retry delay, status,
 * accepted payment methods and total, each mapped to a Gson key. writeToParcel emits the fields in
 * declaration order and the Parcel constructor consumes them in the same sequence, so adding or
 * reordering a field means changing both sides together. The currency and each nullable number are
 * preceded by an int flag: 0 for null, 1 for a value that follows.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.qr_pay.data.dto.paymentmethod.PaymentMethod
import com.google.gson.annotations.SerializedName

data class QrOrder(
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<QrItem> = listOf(),
    @SerializedName("maxAmount")
    val maxAmount: Int?,
    @SerializedName("minAmount")
    val minAmount: Int?,
    @SerializedName("retryDelay")
    val retryDelay: Int?,
    @SerializedName("status")
    val status: NewQrOrderStatus,
    @SerializedName("supportedPaymentMethods")
    val supportedPaymentMethods: List<PaymentMethod> = listOf(),
    @SerializedName("totalAmount")
    val totalAmount: Long? = 0L,
    @SerializedName("shouldCreatePaymentIntention")
    val shouldCreatePaymentIntention: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Currency.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        ArrayList<QrItem>().apply {
            // The count written first says how many items to read. Items are written without a
            // class header, so each one is rebuilt directly through the QrItem Parcel constructor.
            repeat(parcel.readInt()) { add(QrItem(parcel)) }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        NewQrOrderStatus.valueOf(parcel.readString()!!),
        ArrayList<PaymentMethod>().apply {
            // Payment methods are written with writeParcelable, so they are read back with
            // readParcelable using this class's class loader.
            repeat(parcel.readInt()) { add(parcel.readParcelable(QrOrder::class.java.classLoader)!!) }
        },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) true else false }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(currency!!.name)
        }
        parcel.writeString(id)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // For example, a maxAmount of 500 writes 1 and then 500, while null writes only 0;
        // minAmount and retryDelay follow the same pattern.
        if (maxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAmount)
        }
        if (minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minAmount)
        }
        if (retryDelay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retryDelay)
        }
        parcel.writeString(status.name)
        parcel.writeInt(supportedPaymentMethods.size)
        supportedPaymentMethods.forEach { parcel.writeParcelable(it, flags) }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalAmount)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false; on reading, any nonzero
        // value becomes true.
        parcel.writeInt(shouldCreatePaymentIntention.let { if (it) 1 else 0 })
    }

    override fun describeContents(): Int = 0

    val orderId: String
        get() = id

    val isOpen: Boolean
        get() = status == NewQrOrderStatus.OPEN

    companion object CREATOR : Parcelable.Creator<QrOrder> {
        override fun createFromParcel(parcel: Parcel): QrOrder = QrOrder(parcel)

        override fun newArray(size: Int): Array<QrOrder?> = arrayOfNulls(size)
    }
}
