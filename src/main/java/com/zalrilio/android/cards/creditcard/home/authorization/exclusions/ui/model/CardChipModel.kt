/*
 * Holds the title and colors for a card chip, built from a card's plastic design and its card
 * type.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign

data class CardChipModel(
    @StringRes val title: Int,
    val color: Color,
    val backgroundColor: Color,
) {
    companion object {
        fun fromCardDesign(
            plasticCardDesign: PlasticCreditCardDesign,
            type: CreditCardType,
        ): CardChipModel {
            // The when is used as a value, so it must cover every CreditCardType; a new type needs
            // its own string here.
            @StringRes val title: Int = when (type) {
                CreditCardType.PLASTIC -> R.string.card_type_plastic
                CreditCardType.VIRTUAL -> R.string.card_type_virtual
                CreditCardType.PLASTIC_EXTENSION -> R.string.card_type_plastic_extension
            }

            // parseColor expects strings like "#RRGGBB" or "#AARRGGBB", so "#FF0000" becomes
            // opaque red. A malformed hex throws IllegalArgumentException and fails the whole chip
            // build.
            val color: Color = Color(android.graphics.Color.parseColor(plasticCardDesign.visaColorHex))
            val backgroundColor: Color =
                Color(android.graphics.Color.parseColor(plasticCardDesign.backgroundColorHex))

            return CardChipModel(title, color, backgroundColor)
        }
    }
}
