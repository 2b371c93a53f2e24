/*
 * Renders one credit card as a clickable list row, plus a placeholder row with the same structure
 * for use while data loads. The real row derives its colors and chips from the card's plastic
 * design: a round tinted icon, the holder name above a small chip, a card chip, and a trailing
 * icon. The skeleton keeps that order and the fixed-size pieces but fills the content slots with
 * brush-painted placeholders. CardIcon and CardHolderText are shared helpers.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.model

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.coreui.composableskeleton.TextSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardChip
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.CardChipSkeleton
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipSize
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipWithIcon
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component.ChipWithIconSkeleton
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun CreditCardWithAuthorizationRow(
    card: CreditCardUiModel,
    chipModel: ChipWithIconModel,
    onRowClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Surface handles the click, so the whole row area responds; the caller's modifier is
    // applied to the inner Row, so any padding it adds stays inside the clickable surface.
    Surface(onClick = onRowClicked, color = colorResource(R.color.i)) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // parseColor throws IllegalArgumentException for a hex string it cannot parse, so a
            // malformed backgroundColorHex fails here during composition.
            CardIcon(Color(parseColor(card.plasticCreditCardDesign.backgroundColorHex)))
            Spacer(modifier = Modifier.size(8.sdp))

            // weight(1f) gives the text column all width left over after the fixed-size icon,
            // spacers, card chip and arrow, which pushes those trailing items to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                CardHolderText(card.holderName)

                Spacer(modifier = Modifier.size(2.sdp))

                ChipWithIcon(
                    size = ChipSize.SMALL,
                    model = chipModel
                )
            }

            Spacer(modifier = Modifier.size(8.sdp))

            // The chip model is built from the same design object as the icon color, plus the card
            // type.
            CardChip(
                model = CardChipModel.fromCardDesign(
                    card.plasticCreditCardDesign,
                    card.type
                )
            )

            Spacer(modifier = Modifier.size(8.sdp))

            // A null contentDescription marks the trailing icon as decorative, so accessibility
            // services skip it.
            Icon(
                painter = painterResource(id = R.drawable.k),
                contentDescription = null,
                tint = colorResource(id = CoreUiR.color.L0)
            )
        }
    }
}

/**
 * Unlike the real row, this Surface has no onClick, so the placeholder cannot be tapped.
 */
@Composable
fun CreditCardWithAuthorizationRowSkeleton(brush: Brush, modifier: Modifier = Modifier) {
    Surface(color = colorResource(R.color.i)) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // There is no card to read a color from yet, so a fixed theme color fills the icon
            // circle.
            CardIcon(colorResource(CoreUiR.color.M0))
            Spacer(modifier = Modifier.size(8.sdp))

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // Placeholder for the holder name, 110 by 13 sdp.
                TextSkeleton(brush, 110.sdp, 13.sdp)

                // A 3 sdp gap here, against 2 sdp in the real row.
                Spacer(modifier = Modifier.size(3.sdp))
                ChipWithIconSkeleton(size = ChipSize.SMALL, brush)
            }

            Spacer(modifier = Modifier.size(8.sdp))

            CardChipSkeleton(brush = brush)

            Spacer(modifier = Modifier.size(8.sdp))

            Icon(
                painter = painterResource(id = R.drawable.k),
                contentDescription = null,
                tint = colorResource(id = CoreUiR.color.L0)
            )
        }
    }
}

@Composable
fun CardHolderText(holderName: String) {
    Text(
        text = holderName,
        color = colorResource(id = CoreUiR.color.q0),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

@Composable
fun CardIcon(color: Color) {
    // RoundedCornerShape(50) means 50 percent corners, which turns the 32 sdp square into a
    // circle. The background uses the given color at alpha 0.2 while the inner icon is tinted at
    // full strength. For example, opaque red gives a faint red disc behind a solid red icon.
    Box(
        modifier = Modifier
            .size(32.sdp)
            .background(
                color = color.copy(alpha = .2f),
                shape = RoundedCornerShape(50)
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.Z),
            contentDescription = null,
            tint = color
        )
    }
}
