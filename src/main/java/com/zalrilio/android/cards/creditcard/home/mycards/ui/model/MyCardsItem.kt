/*
 * Models card-list entries as a closed set: header, requested card, card with a call to action,
 * and loading placeholder.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.ui.model

sealed class MyCardsItem {
  data class Header(
    val title: String,
    val description: String? = null,
  ) : MyCardsItem()

  data class RequestedCard(
    val card: RequestedCardItem,
  ) : MyCardsItem()

  data class Card(
    val card: MyCardInfo,
    val cta: ItemCta = ItemCta.Arrow,
  ) : MyCardsItem() {

    val info: MyCardInfo
      get() = card

    fun withBalance(balance: Long): Card {
      return copy(card = card.withBalance(balance))
    }

    fun withLimit(limit: Long): Card {
      return copy(card = card.withLimitAvailable(limit))
    }

    /**
     * Marks only the balance as errored in the returned copy; the receiver is unchanged.
     */
    fun withInfoRefreshed(): Card {
      return copy(card = card.withBalanceError())
    }

    /**
     * Marks only the available limit as errored in the returned copy.
     */
    fun withInfoReset(): Card {
      return copy(card = card.withLimitAvailableError())
    }
  }

  object LoadingCard : MyCardsItem()
}
