/*
 * Holds an order id, total amount and item list that Gson fills from JSON and that is parceled by
 * hand. The list is written as a count followed by each Item's own parcel form, and the private
 * constructor reads these back in the same order.
 */
package com.zalrilio.qr_pay.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("id") private val id: String,
    @SerializedName("totalAmount") private val totalAmount: Long = 0,
    @SerializedName("items") private val items: List<Item> = listOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        mutableListOf<Item>().apply {
            val size = parcel.readInt()
            // Reads exactly size items through Item.CREATOR; a size of 0 gives an empty list.
            repeat(size) { add(Item.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.run {
            writeString(this@Order.id)
            writeLong(this@Order.totalAmount)
            val size = this@Order.items.size
            writeInt(size)
            this@Order.items.forEach { it.writeToParcel(dest, flag) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
