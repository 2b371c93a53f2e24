/*
 * Models which card's transactions the summary shows, either one card or all cards, and makes both
 * choices Parcelable by hand. A specific card writes and reads its MinimumCreditCardInfo through
 * that class's own parceling. The all-cards case is a single shared instance that writes one int
 * marker.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel

import android.os.Parcel
import android.os.Parcelable

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo

sealed class ShowCardTxModel : Parcelable {
    data class ShowSpecificCard(
        val creditCardInfo: MinimumCreditCardInfo,
    ) : ShowCardTxModel() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // Writing is fully delegated, so CREATOR must read with MinimumCreditCardInfo.CREATOR
            // to consume the same bytes in the same order.
            creditCardInfo.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ShowSpecificCard> {
                    override fun createFromParcel(parcel: Parcel) = ShowSpecificCard(MinimumCreditCardInfo.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<ShowSpecificCard>(size)
                }
        }
    }

    /**
     * The private constructor leaves instance as the only object, so the identity-based equality
     * of a plain class still matches.
     */
    class ShowAllCardsTx private constructor() : ShowCardTxModel() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // The singleton has no state; a marker value is written instead.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = ShowAllCardsTx()

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ShowAllCardsTx> {
                    // The marker int is read and discarded so the parcel position moves past what
                    // writeToParcel wrote, and the shared instance is returned instead of a new
                    // object.
                    override fun createFromParcel(parcel: Parcel) = instance.also { parcel.readInt() }

                    override fun newArray(size: Int) = arrayOfNulls<ShowAllCardsTx>(size)
                }
        }
    }
}
