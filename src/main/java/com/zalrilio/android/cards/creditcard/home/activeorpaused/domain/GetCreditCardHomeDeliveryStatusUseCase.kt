/*
 * Reduces all of the user's credit cards to one home call-to-action delivery state by loading the
 * cards from the repository and checking each card's delivery status.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.domain

import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDelivery
import com.zalrilio.android.cards.creditcard.core.data.dto.DeliveryStatus
import com.zalrilio.android.cards.creditcard.core.repositories.CoreCreditCardRepository
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaDeliveryStatus
import com.zalrilio.android.core.data.Result

class GetCreditCardHomeDeliveryStatusUseCase(
    private val coreCreditCardRepository: CoreCreditCardRepository
) {
    private fun CreditCardDelivery.isDelivered(): Boolean {
        return deliveryStatus == DeliveryStatus.DELIVERED
    }

    /**
     * Both ON_THE_WAY and IN_PROGRESS count as in transit, so either one yields CARD_ON_THE_WAY
     * when no card is delivered.
     */
    private fun CreditCardDelivery.isOnTheWay(): Boolean {
        return deliveryStatus == DeliveryStatus.ON_THE_WAY ||
                deliveryStatus == DeliveryStatus.IN_PROGRESS
    }

    suspend fun getDeliveryStatus(): CreditCardHomeCtaDeliveryStatus {
        // A failed card load is treated like having nothing in transit, so the caller never sees
        // the error and gets NO_CARDS_ON_THE_WAY.
        return when (val cards = coreCreditCardRepository.getCards()) {
            is Result.Error -> CreditCardHomeCtaDeliveryStatus.NO_CARDS_ON_THE_WAY
            is Result.Success -> {
                val anyOnTheWay = cards.data.any { it.isOnTheWay() }
                when {
                    // Delivered wins over in transit: with one delivered card and one in progress,
                    // the result is CARD_READY_TO_ACTIVATE.
                    cards.data.any { it.isDelivered() } -> {
                        CreditCardHomeCtaDeliveryStatus.CARD_READY_TO_ACTIVATE
                    }

                    anyOnTheWay -> {
                        CreditCardHomeCtaDeliveryStatus.CARD_ON_THE_WAY
                    }

                    else -> {
                        // An empty card list also lands here, as does a list where no card is
                        // delivered or in transit.
                        CreditCardHomeCtaDeliveryStatus.NO_CARDS_ON_THE_WAY
                    }
                }
            }
        }
    }
}
