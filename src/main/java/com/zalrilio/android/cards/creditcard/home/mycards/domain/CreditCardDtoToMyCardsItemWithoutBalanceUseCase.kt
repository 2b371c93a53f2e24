/*
 * Turns a minimal credit card record into a card item for the my-cards list, without any balance
 * data. Balance and available limit start as Loading, while status, plastic design, last-four
 * label and call-to-action are derived from the record. toCardItem is the only public entry and
 * calls the private mappers. It returns null for any card whose status is not ACTIVE or PAUSED, so
 * callers can drop such cards with mapNotNull. The optional intention only decides the
 * call-to-action.
 */
package com.zalrilio.android.cards.creditcard.home.mycards.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignDto
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.core.domain.GetPlasticCreditCardDesignByHexUseCase
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.CreditCardSelectorIntention
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.ItemCta
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardInfo
import com.zalrilio.android.cards.creditcard.home.mycards.ui.model.MyCardsItem
import com.zalrilio.android.core.usecase.GetStringUtil

class CreditCardDtoToMyCardsItemWithoutBalanceUseCase(
    private val plasticCardDesignUseCase: GetPlasticCreditCardDesignByHexUseCase,
    private val stringUtil: GetStringUtil
) {
    /**
     * Virtual cards always get the fixed VIRTUAL color code and ignore the record's design, while
     * plastic and extension cards pass the record's color hex and color code through.
     */
    private fun getCardDesign(
        type: MinimumCreditCardInfo.CreditCardType,
        design: CreditCardDesignDto,
    ): PlasticCreditCardDesign =
        when (type) {
            MinimumCreditCardInfo.CreditCardType.VIRTUAL ->
                plasticCardDesignUseCase.createDesign(
                    colorCodeType = CreditCardDesignColorCodeType.VIRTUAL,
                )
            MinimumCreditCardInfo.CreditCardType.PLASTIC,
            MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION,
            ->
                plasticCardDesignUseCase.createDesign(
                    colorHex = design.colorHex,
                    colorCodeType = design.colorCode,
                )
        }

    /**
     * Both branches show the same last four digits; only PLASTIC_EXTENSION turns asterisks off, so
     * PLASTIC and VIRTUAL cards are shown with them.
     */
    private fun getLast4Label(cardDto: MinimumCreditCardInfo): MyCardInfo.Last4Label =
        when (cardDto.type) {
            MinimumCreditCardInfo.CreditCardType.PLASTIC,
            MinimumCreditCardInfo.CreditCardType.VIRTUAL,
            ->
                MyCardInfo.Last4Label(
                    hasAsterisks = true,
                    label = cardDto.last4,
                )
            MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION ->
                MyCardInfo.Last4Label(
                    hasAsterisks = false,
                    label = cardDto.last4,
                )
        }

    /**
     * A null intention yields an arrow instead of a text label. For PauseOrResumeCard the label
     * follows the status: PAUSED offers resume, and every other status offers pause.
     */
    private fun getCta(
        action: CreditCardSelectorIntention?,
        card: MinimumCreditCardInfo,
    ): ItemCta =
        when (action) {
            CreditCardSelectorIntention.PauseOrResumeCard ->
                ItemCta.Label(
                    when (card.status) {
                        MinimumCreditCardInfo.CreditCardStatus.ACTIVE -> stringUtil.getStringWithOptionalParam(R.string.my_cards_pause_card_cta)
                        MinimumCreditCardInfo.CreditCardStatus.PAUSED -> stringUtil.getStringWithOptionalParam(R.string.my_cards_resume_card_cta)
                        // Cards with these statuses never reach an item through toCardItem,
                        // because toMyCardStatus rejects them first; the branch keeps the when
                        // exhaustive.
                        MinimumCreditCardInfo.CreditCardStatus.EXPIRED,
                        MinimumCreditCardInfo.CreditCardStatus.CANCELED,
                        MinimumCreditCardInfo.CreditCardStatus.PENDING,
                        MinimumCreditCardInfo.CreditCardStatus.REPORTED,
                        -> stringUtil.getStringWithOptionalParam(R.string.my_cards_pause_card_cta)
                    },
                )
            CreditCardSelectorIntention.ShowCardData ->
                ItemCta.Label(stringUtil.getStringWithOptionalParam(R.string.my_cards_show_card_data_cta))
            CreditCardSelectorIntention.ReportCard ->
                ItemCta.Label(stringUtil.getStringWithOptionalParam(R.string.my_cards_report_card_cta))
            null -> ItemCta.Arrow
        }

    /**
     * Only ACTIVE and PAUSED map to a list status. The null returned for the rest is the signal
     * toCardItem uses to skip the card.
     */
    private fun toMyCardStatus(status: MinimumCreditCardInfo.CreditCardStatus): MyCardInfo.MyCardStatus? =
        when (status) {
            MinimumCreditCardInfo.CreditCardStatus.ACTIVE ->
                MyCardInfo.MyCardStatus.ACTIVE


            MinimumCreditCardInfo.CreditCardStatus.PAUSED ->
                MyCardInfo.MyCardStatus.PAUSED


            MinimumCreditCardInfo.CreditCardStatus.EXPIRED,
            MinimumCreditCardInfo.CreditCardStatus.CANCELED,
            MinimumCreditCardInfo.CreditCardStatus.PENDING,
            MinimumCreditCardInfo.CreditCardStatus.REPORTED,
            ->
                null
        }

    fun toCardItem(
        cardDto: MinimumCreditCardInfo,
        action: CreditCardSelectorIntention? = null,
    ): MyCardsItem.Card? {
        // The elvis return exits before the design and label are built, so a card with, say,
        // EXPIRED status produces null and no item.
        val info = MyCardInfo(
            id = cardDto.cardId,
            type = cardDto.type,
            status = toMyCardStatus(cardDto.status) ?: return null,
            balance = MyCardInfo.MyCardBalanceInfo.Loading,
            limitAvailable = MyCardInfo.MyCardLimitAvailableInfo.Loading,
            design = getCardDesign(cardDto.type, cardDto.cardDesign),
            last4Label = getLast4Label(cardDto),
        )

        // The call-to-action is computed from the raw record, so it sees the original status
        // rather than the mapped one.
        return MyCardsItem.Card(
            card = info,
            cta = getCta(action, cardDto),
        )
    }
}
