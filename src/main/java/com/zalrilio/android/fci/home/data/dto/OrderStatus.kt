/*
 * Gives each order status a title string, a color and an icon resource, and lets a status travel
 * in a Parcel as its constant name only. writeToParcel writes that name, and
 * CREATOR.createFromParcel reads it back and resolves it with valueOf, so the two must stay in
 * step. Every status except FAILED shares the same title and the neutral color.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.R
import com.zalrilio.android.coreui.R as CoreUiR

enum class OrderStatus(
    val title: Int,
    val color: Int,
    val icon: Int
) : Parcelable {
    PENDING(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    ACCEPTED(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    REJECTED(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    CANCELED(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    DELETED(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    SCHEDULED(
        title = R.string.fci_order_status_title,
        color = CoreUiR.color.status_neutral,
        icon = R.drawable.ic_fci_order_status
    ),
    /**
     * FAILED is the only entry with its own title and the negative color.
     */
    FAILED(
        title = R.string.fci_order_status_failed_title,
        color = CoreUiR.color.status_negative,
        icon = R.drawable.ic_fci_order_status
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is stored, so renaming a constant makes names written under the old
        // spelling unreadable.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = object : Parcelable.Creator<OrderStatus> {
            // Throws if the string is null (through !!) or names no constant (through valueOf).
            override fun createFromParcel(parcel: Parcel): OrderStatus =
                OrderStatus.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<OrderStatus?> = arrayOfNulls(size)
        }
    }
}
