/*
 * Shows one credit card's details in a centered column: the card artwork, the holder name, a "last
 * four" line and a chip, all read from a single CreditCardUiModel. The public composable hands
 * each model field to a private String extension composable for the text rows. The chip model is
 * built by CardChipModel.fromCardDesign from the card design and the card type together. The fixed
 * spacers set the gaps between the artwork, the text rows and the chip.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardChip
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CreditCardComponent
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CardChipModel
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model.CreditCardUiModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace

/**
 * Children stack top to bottom in call order, so reordering the calls reorders the section on
 * screen.
 */
@Composable
fun AuthExclusionCreditCardDetailSection(
    cardModel: CreditCardUiModel
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
) {
    CreditCardComponent(plasticCreditCardDesign = cardModel.plasticCreditCardDesign)
    Spacer(modifier = Modifier.height(11.sdp))
    cardModel.holderName.HolderTitle()
    // The model's last4 string is the receiver, and the localized title goes in as an argument so
    // the two render as one centered line.
    cardModel.last4.LastFourSubtitle(title = stringResource(id = R.string.auth_exclusion_last_four_title))
    Spacer(modifier = Modifier.height(9.sdp))
    CardChip(
        model = CardChipModel.fromCardDesign(
            cardModel.plasticCreditCardDesign,
            cardModel.type
        )
    )
}

/**
 * The holder name is the receiver, so callers write name.HolderTitle(), and the text gets only
 * this fixed centered bold style.
 */
@Composable
private fun String.HolderTitle() = Text(
    text = this,
    color = colorResource(id = CoreUiR.color.N0),
    fontSize = 16.textSdp,
    fontWeight = FontWeight.Bold,
    fontFamily = defaultFontFamily,
    textAlign = TextAlign.Center
)

@Composable
private fun String.LastFourSubtitle(title: String) = Text(
    text = buildAnnotatedString {
        append(title)
        // The space keeps the title and the digits apart. With title T and digits 1234, the text
        // reads "T 1234".
        appendSpace()
        // Only the digits get the L0 span color, and the title keeps K0 from the outer Text color.
        withStyle(SpanStyle(color = colorResource(id = CoreUiR.color.L0))) {
            // The label is needed because inside buildAnnotatedString the plain `this` is the
            // builder, not the last-four string.
            append(this@LastFourSubtitle)
        }
    },
    color = colorResource(id = CoreUiR.color.K0),
    fontSize = 12.textSdp,
    fontWeight = FontWeight.Bold,
    fontFamily = defaultFontFamily,
    textAlign = TextAlign.Center
)
