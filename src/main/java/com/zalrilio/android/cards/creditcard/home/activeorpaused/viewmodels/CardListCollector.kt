/*
 * Feeds each card-list result from a flow into CreditCardHomeViewModel. It unwraps the result and
 * builds the CTA model from a title chosen by card count plus the awaited delivery status. It then
 * pushes that model to the UI, and only afterwards stores the cards on the view model. Results
 * without data are dropped, so the UI and cardHomeModel keep their previous values.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels

import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaDeliveryStatus
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeCtaModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardHomeModel
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.flow.FlowCollector

internal class CardListCollector(private val viewModel: CreditCardHomeViewModel) :
    FlowCollector<Result<CreditCardHomeModel.MultipleCards>> {
    override suspend fun emit(value: Result<CreditCardHomeModel.MultipleCards>) {
        value.emitCardList()
    }

    private suspend fun Result<CreditCardHomeModel.MultipleCards>.emitCardList() {
        data?.let { cardHomeModel ->
            val ctaStringTitle = viewModel.getCreditCardHomeCtaTitleUseCase.getCtaTitle(cardHomeModel.cards.size)
            // Suspends until homeCtaDeliveryStatus completes, and flow collection is sequential,
            // so later emissions wait here too.
            val ctaDeliveryStatus: CreditCardHomeCtaDeliveryStatus = viewModel.homeCtaDeliveryStatus.await()
            val creditCardCta = CreditCardHomeCtaModel(ctaStringTitle, ctaDeliveryStatus)
            val shouldShowCta = cardHomeModel.cards.isNotEmpty()
            viewModel.updateUiModel(shouldShowCta = shouldShowCta, creditCard = creditCardCta)
            viewModel.cardHomeModel = cardHomeModel
        }
    }
}
