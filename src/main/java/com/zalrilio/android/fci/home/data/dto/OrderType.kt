/*
 * Gives each order type a title string, a color and an icon resource, and parcels a type as its
 * constant name, which CREATOR resolves again with valueOf. Redemptions use the negative color and
 * subscriptions the positive one.
 */
package com.zalrilio.android.fci.home.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.fci.R
import com.zalrilio.android.coreui.R as CoreUiR

enum class OrderType(
    val title: Int,
    val color: Int,
    val icon: Int
) : Parcelable {
    REDEMPTION(
        title = R.string.fci_order_type_redemption_title,
        color = CoreUiR.color.status_negative,
        icon = R.drawable.ic_fci_order_redemption
    ),
    /**
     * TOTAL_REDEMPTION reuses all three of REDEMPTION's resources, so the two look the same
     * wherever these values are shown.
     */
    TOTAL_REDEMPTION(
        title = R.string.fci_order_type_redemption_title,
        color = CoreUiR.color.status_negative,
        icon = R.drawable.ic_fci_order_redemption
    ),
    SUBSCRIPTION(
        title = R.string.fci_order_type_subscription_title,
        color = CoreUiR.color.status_positive,
        icon = R.drawable.ic_fci_order_subscription
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderType> = object : Parcelable.Creator<OrderType> {
            // An unknown or null name throws instead of falling back to a default.
            override fun createFromParcel(parcel: Parcel): OrderType =
                OrderType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<OrderType?> = arrayOfNulls(size)
        }
    }
}
