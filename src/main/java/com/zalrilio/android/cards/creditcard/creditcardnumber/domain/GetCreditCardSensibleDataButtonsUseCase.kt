/*
 * Assembles the ordered list of action buttons for a card's sensitive-data screen and configures
 * each injected button instance with this card's data before adding it. The order is copy, then
 * limits (skipped for extension cards), then pause or resume depending on the active flag, then
 * report.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.SensitiveData
import com.zalrilio.android.cards.ui.models.ReportCardInfo

class GetCreditCardSensibleDataButtonsUseCase(
    private val pauseCardButton: PauseCardButton,
    private val resumeCardButton: ResumeCardButton,
    private val showLimitsButton: ShowLimitsButton,
    private val copyButton: CopyButton,
    private val reportCardButton: ReportCardButton
) {
    fun buildButtons(
        creditCardId: String,
        creditCardType: MinimumCreditCardInfo.CreditCardType,
        creditCardIsActive: Boolean,
        sensitiveData: SensitiveData
    ): List<SensibleDataButton> {
        val buttons = mutableListOf<SensibleDataButton>()
        // The setters mutate the injected button instances, so each button holds the values from
        // the most recent buildButtons call.
        buttons.add(copyButton.setCreditCardNumber(sensitiveData.number))

        if (!creditCardType.isExtension()) {
            buttons.add(showLimitsButton)
        }

        when (creditCardIsActive) {
            true -> buttons.add(pauseCardButton.setCreditCardId(creditCardId))
            else -> buttons.add(resumeCardButton.setCreditCardId(creditCardId))
        }

        val reportCardInfo = ReportCardInfo.ReportCreditCardInfo(
            cardId = creditCardId,
            cardType = creditCardType,
            last4 = sensitiveData.number.fourthFour,
            cardHolderName = sensitiveData.holderName
        )

        buttons.add(reportCardButton.setReportCardInfo(reportCardInfo))

        // toList copies the builder into a new read-only List, so callers cannot add to the
        // mutable list used here.
        return buttons.toList()
    }
}
