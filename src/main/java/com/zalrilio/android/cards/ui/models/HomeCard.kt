/*
 * Models the kinds of card tile a cards home screen can show, each tagged with an integer type.
 * Only MultipleCreditCards is Parcelable; it writes its list by hand as a count followed by each
 * item and reads it back in the same order.
 */
package com.zalrilio.android.cards.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.MultipleCreditCardsModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus

sealed class HomeCard {
    companion object;

    /**
     * Integer tag per variant; values are not unique, since MultipleCreditCards and
     * CreditCardFailOver both return 1.
     */
    abstract val type: Int

    data class DebitCard(
        val card: com.zalrilio.android.card.models.DebitCard,
    ) : HomeCard() {
        override val type: Int = 2
    }
    data class MultipleCreditCards(val cards: List<MinimumCreditCardInfo>) :
        HomeCard(), Parcelable {
        override val type: Int = 1

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the count first so createFromParcel knows how many items follow; for two cards
         * the parcel holds 2, then card one, then card two.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cards.size)
            cards.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<MultipleCreditCards> {
            override fun createFromParcel(parcel: Parcel): MultipleCreditCards {
                // Reads the count, then exactly that many items; any change to the write order
                // must be mirrored here.
                val size = parcel.readInt()
                val list = mutableListOf<MinimumCreditCardInfo>()
                repeat(size) {
                    list.add(MinimumCreditCardInfo.CREATOR.createFromParcel(parcel))
                }
                return MultipleCreditCards(list)
            }

            override fun newArray(size: Int): Array<MultipleCreditCards?> {
                return arrayOfNulls(size)
            }
        }
    }
    data object UnrequestedCreditCard : HomeCard() {
        override val type: Int = 3
    }

    data object CreditCardFailOver : HomeCard() {
        override val type: Int = 1
    }

    data class WishlistCreditCard(val wishlistStatus: WishlistStatus,val cardsDesign: List<MultipleCreditCardsModel>) : HomeCard() {
        override val type: Int = 4
    }
}
