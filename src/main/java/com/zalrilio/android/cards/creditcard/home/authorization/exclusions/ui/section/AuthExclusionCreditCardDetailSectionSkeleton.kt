/*
 * Draws a loading placeholder that copies the detail section's layout, using the same column,
 * spacer heights and last-four title. The real holder name, digits and chip are swapped for
 * skeleton blocks. The caller passes in one Brush, and every skeleton block paints with it. The
 * card artwork uses a default design, since no card data exists yet.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.coreui.composableskeleton.TextSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardChipSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CreditCardComponent
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace

@Composable
fun AuthExclusionCreditCardDetailSectionSkeleton(
    brush: Brush
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top
) {
    // PlasticCreditCardDesign.createDefault() gives the artwork something to draw before a real
    // design is known.
    CreditCardComponent(plasticCreditCardDesign = PlasticCreditCardDesign.createDefault())
    Spacer(modifier = Modifier.height(11.sdp))
    brush.HolderTitleSkeleton()
    brush.LastFourSubtitleSkeleton(title = stringResource(id = R.string.auth_exclusion_last_four_title))
    Spacer(modifier = Modifier.height(9.sdp))
    CardChipSkeleton(brush = brush)
}

/**
 * The block height of 16.sdp follows the holder title's 16.textSdp font size, and the width is
 * fixed because the name's length is unknown.
 */
@Composable
private fun Brush.HolderTitleSkeleton() = TextSkeleton(
    brush = this,
    width = 100.sdp,
    height = 16.sdp
)

/**
 * The real section uses one annotated Text for this line, but here a Row is needed so the real
 * title can sit next to a skeleton block for the digits.
 */
@Composable
private fun Brush.LastFourSubtitleSkeleton(title: String) = Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    Text(
        text = buildAnnotatedString {
            append(title)
            // The trailing space keeps the same gap between the title and the placeholder that the
            // real line has before the digits.
            appendSpace()
        },
        color = colorResource(id = CoreUiR.color.K0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )

    // The label reaches the Brush receiver, and the 12.sdp height follows the subtitle's
    // 12.textSdp font size.
    TextSkeleton(
        brush = this@LastFourSubtitleSkeleton,
        width = 30.sdp,
        height = 12.sdp
    )
}
