/*
 * Draws a full-width, elevated card whose row shows a gradient-circled icon, a title and, when a
 * positive count is given, a pluralized label pushed to the right edge.
 * CreditCardOptionsAdditional builds the gradient brush and interaction source, then lays out the
 * two helper texts inside a clickable Row. Taps anywhere in that Row go to the caller's onClick,
 * with a bounded ripple.
 */
package com.zalrilio.android.cards.creditcard.home.options.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cards.R
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun AdditionalItemTitle(title: String) {
    Text(
        text = title,
        color = colorResource(CoreUiR.color.text_title),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
    )
}

@Composable
fun AdditionalItemBonified(count: Int) {
    // The count is passed twice: once to choose the plural form and once as the format argument,
    // so a count of 3 selects the plural form and inserts 3 into the text.
    Text(
        text = pluralStringResource(R.plurals.credit_card_additional_bonified, count, count),
        modifier = Modifier.padding(
            horizontal = 14.sdp,
        ),
        color = colorResource(CoreUiR.color.text_highlight),
        fontSize = 10.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
fun CreditCardOptionsAdditional(
    requestAdditionalTitle: String,
    additionalCount: Int? = null,
    onClick: () -> Unit = {},
) {
    // Both gradient colors are set to 20% alpha, so the circle behind the icon gets a faint tint
    // rather than solid color. The brush is rebuilt on every recomposition.
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.credit_card_additional_gradient_start)
                .copy(alpha = 0.2f),
            colorResource(R.color.credit_card_additional_gradient_end)
                .copy(alpha = 0.2f),
        ),
    )
    // remember keeps one interaction source across recompositions, so the ripple's press state is
    // not reset while the row is recomposed.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = 8.sdp,
                vertical = 4.sdp,
            ),
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(CoreUiR.color.surface_background),
        elevation = 2.sdp,
    ) {
        // clickable comes before padding in the chain, so the tap and ripple area covers the Row's
        // 8.sdp padding as well as its content.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    onClick = onClick,
                )
                .padding(8.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconInsideCircle(
                modifier = Modifier.padding(6.sdp),
                iconId = R.drawable.ic_credit_card_additional,
                color = colorResource(CoreUiR.color.icon_tint),
                backgroundModel = IconInsideCircleBackgroundModel.Gradient(gradientBrush),
            )

            AdditionalItemTitle(
                requestAdditionalTitle,
            )

            // The weighted spacer takes all leftover width, which pushes the count label to the
            // end. With no label, it simply fills the space after the title.
            Spacer(modifier = Modifier.weight(1f))
            // A null, zero or negative count yields no label. For example, 0 fails takeIf and
            // becomes null, so also never runs. A count of 2 passes and is shown.
            additionalCount?.takeIf { it > 0 }
                ?.also {
                    AdditionalItemBonified(it)
                }
        }
    }
}
