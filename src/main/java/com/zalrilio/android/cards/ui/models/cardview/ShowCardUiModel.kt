/*
 * Defines the card view states as one sealed type. Each card view subclass alongside it sets just
 * one constructor field and leaves the rest at their null default.
 */
package com.zalrilio.android.cards.ui.models.cardview

import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.WishlistStatus
import com.zalrilio.android.core.models.NullModel

/**
 * The non-null field tells which view a value stands for. Any new field needs a null default,
 * because subclasses pass only their own field by name.
 */
sealed class ShowCardUiModel constructor(
    val creditCardHomeModel: CreditCardHomeModel? = null,
    val showCreditCardUnrequestedView: NullModel? = null,
    val showCardReportedView: NullModel? = null,
    val showWishlistView: WishlistStatus? = null,
    val showCardPendingView: DebitCard? = null,
    val showDebitCardUnrequestedView: NullModel? = null
)
