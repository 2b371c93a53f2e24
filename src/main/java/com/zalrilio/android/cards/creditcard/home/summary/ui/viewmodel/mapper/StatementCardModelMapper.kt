/*
 * Turns the list of card-transaction filter options into chip-style UI models with a label, a
 * color, an optional card id and a selected flag. The mapping keeps the input order and yields one
 * model per entry. The all-cards entry has no card id, a fixed string and color from resources,
 * and starts selected. Each specific card is labelled with its last four digits and starts
 * unselected. Its color comes from the card design's hex value through createColorDesignFromHex.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.summary.ui.model.StatementCardModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.uimodel.ShowCardTxModel
import com.zalrilio.android.cards.creditcard.util.createColorDesignFromHex
import com.zalrilio.android.core.usecase.GetStringUtil
import javax.inject.Inject

/**
 * Responsible for mapping a list of showCardTransactions to their corresponding UI models.
 */
class StatementCardModelMapper @Inject constructor(
    private val context: Context,
    private val stringUtil: GetStringUtil
) {

    fun mapCards(cards: List<ShowCardTxModel>): List<StatementCardModel> {
        return cards.map {
            // The when covers both ShowCardTxModel cases. Only the all-cards entry is marked
            // selected, so the default filter is every card.
            when (it) {
                is ShowCardTxModel.ShowAllCardsTx -> StatementCardModel(
                    cardId = null,
                    label = stringUtil.getStringWithOptionalParam(R.string.all_cards),
                    color = ContextCompat.getColor(context, R.color.all_cards_color),
                    isSelected = true
                )

                is ShowCardTxModel.ShowSpecificCard -> it.run {
                    // The label uses the last four digits exactly as stored, with no prefix or
                    // masking added here.
                    val label = creditCardInfo.last4
                    // Virtual cards have no plastic design to take the color from
                    val formFactor = when (creditCardInfo.type) {
                        MinimumCreditCardInfo.CreditCardType.PLASTIC,
                        MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION -> creditCardInfo.cardDesign.colorHex

                        // For virtual cards null is passed on, so the color for them depends
                        // entirely on how createColorDesignFromHex handles a missing hex value.
                        MinimumCreditCardInfo.CreditCardType.VIRTUAL -> null
                    }
                    // Only mainColor is taken from the resulting design, and it becomes the chip
                    // color.
                    val hexColor = context.createColorDesignFromHex(formFactor).mainColor
                    StatementCardModel(
                        cardId = creditCardInfo.id,
                        label = label,
                        color = hexColor,
                        isSelected = false
                    )
                }
            }
        }
    }
}
