/*
 * Renders a bordered, shadowed card that lists label and value rows built from
 * DetailCardItemUiModel. DetailCard draws the card shell and passes the items and four font-size
 * bounds to CardContent. CardContent stacks one DetailCardItemRow per item and picks the vertical
 * spacing by whether neighbouring rows carry a tooltip. Each row shows a medium-weight label, an
 * optional info tooltip icon, and a bold value pushed to the far end. Labels and values both go
 * through AutoSizeText with a FontSizeRange built from their min and max sizes.
 */
package com.zalrilio.loan.commons.ui.detailcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.view.advancedShadow
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.TooltipIcon

// Small tinted icon drawn inside the detail card.
val detailCardIconLambda = @Composable {
    // The tint comes from a color resource so the drawable follows the card palette, and the null
    // contentDescription leaves it out of accessibility readouts.
    Image(
        painter = painterResource(id = CoreR.drawable.ic_detail_card),
        contentDescription = null,
        modifier = Modifier
            .size(12.sdp),
        colorFilter = ColorFilter.tint(colorResource(R.color.detail_card_icon_tint))
    )
}

/**
 * Render a card with the list of [DetailCardItemUiModel] items.
 */
@Composable
fun DetailCard(
    modifier: Modifier = Modifier,
    items: List<DetailCardItemUiModel>,
    labelMax: TextUnit = 10.textSdp,
    labelMin: TextUnit = 7.textSdp,
    valueMax: TextUnit = 12.textSdp,
    valueMin: TextUnit = 9.textSdp
) {
    // The shadow is black at 0.03f alpha with 8.sdp, and the corner radius is also 8.sdp, while
    // the 1.dp border uses a fixed dp rather than sdp.
    Card(
        modifier = modifier.advancedShadow(
            Color.Black,
            0.03f,
            8.sdp
        ),
        shape = RoundedCornerShape(8.sdp),
        backgroundColor = colorResource(R.color.detail_card_background),
        border = BorderStroke(width = 1.dp, colorResource(R.color.detail_card_border))
    ) {
        // The font bounds pass through unchanged, so by default labels get 7 to 10 textSdp and
        // values get 9 to 12 textSdp.
        CardContent(items, labelMax, labelMin, valueMax, valueMin)
    }
}

@Composable
private fun CardContent(
    items: List<DetailCardItemUiModel>,
    labelMax: TextUnit,
    labelMin: TextUnit,
    valueMax: TextUnit,
    valueMin: TextUnit
) {
    // Edge padding is 12.sdp normally and 4.sdp next to a tooltip row, and the top and bottom are
    // decided separately from the first and last item.
    val largePadding = 12.sdp
    val smallPadding = 4.sdp
    // items must be non-empty, because first() and last() below throw NoSuchElementException on an
    // empty list.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.sdp)
            // A tooltip row already adds its own vertical space, so the outer padding shrinks
            .conditional(
                items.last().tooltipTextId != null,
                { padding(bottom = smallPadding) },
                { padding(bottom = largePadding) }
            )
            .conditional(
                items.first().tooltipTextId != null,
                { padding(top = smallPadding) },
                { padding(top = largePadding) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For three items where only the first has a tooltip, the gaps are 6.sdp after item 0 and
        // 18.sdp after item 1. Nothing is added after the last item, because both branches require
        // index < lastIndex.
        items.forEachIndexed { index, detailCardItemUiModel ->
            DetailCardItemRow(
                detailCardItemUiModel,
                labelMax,
                labelMin,
                valueMax,
                valueMin
            )

            // Separate rows by a larger spacer unless one of them has a tooltip
            if (index < items.lastIndex &&
                items[index].tooltipTextId == null &&
                items[index + 1].tooltipTextId == null
            ) {
                // Reached only when neither this row nor the next one has a tooltip.
                Spacer(modifier = Modifier.height(18.sdp))
            } else if (index < items.lastIndex &&
                (
                    items[index].tooltipTextId != null ||
                        items[index + 1].tooltipTextId != null
                    )
            ) {
                // When a next row exists and the first branch failed, at least one of the pair has
                // a tooltip, so this branch covers every remaining gap.
                Spacer(modifier = Modifier.height(6.sdp))
            }
        }
    }
}

@Composable
private fun DetailCardItemRow(
    item: DetailCardItemUiModel,
    labelMax: TextUnit,
    labelMin: TextUnit,
    valueMax: TextUnit,
    valueMin: TextUnit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // labelId is resolved as a string resource, and tooltipTextId below is resolved the same
        // way.
        LabelText(
            text = stringResource(id = item.labelId),
            maxSize = labelMax,
            minSize = labelMin
        )

        // The icon appears only for a non-null tooltipTextId. The same null test drives the
        // spacing in CardContent, so a tooltip row both gains an icon and tightens the gaps around
        // it.
        if (item.tooltipTextId != null) {
            TooltipIcon(stringResource(id = item.tooltipTextId)) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }

        // The weighted spacer takes all leftover width, so the value sits at the row's end edge
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1f))

        // value is displayed exactly as given, so any formatting must already be applied by the
        // caller.
        ValueText(
            text = item.value,
            maxSize = valueMax,
            minSize = valueMin
        )
    }
}

@Composable
private fun LabelText(
    text: String,
    maxSize: TextUnit,
    minSize: TextUnit
) {
    // Label and value share color and font family and differ only in weight: Medium here, Bold in
    // ValueText.
    AutoSizeText(
        text,
        FontSizeRange(minSize, maxSize),
        1,
        color = colorResource(R.color.detail_card_text),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Medium
    )
}

@Composable
private fun ValueText(
    text: String,
    maxSize: TextUnit,
    minSize: TextUnit
) {
    AutoSizeText(
        text,
        FontSizeRange(minSize, maxSize),
        1,
        color = colorResource(R.color.detail_card_text),
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold
    )
}

private val singleSampleItems = listOf(
    DetailCardItemUiModel(labelId = R.string.detail_card_sample_rate_label, value = "49%")
)

private val sampleItems = listOf(
    DetailCardItemUiModel(
        labelId = R.string.detail_card_sample_fee_label,
        value = "$10,00",
        tooltipTextId = R.string.detail_card_sample_fee_tooltip
    ),
    DetailCardItemUiModel(labelId = R.string.detail_card_sample_amount_label, value = "$9.990,00"),
    DetailCardItemUiModel(labelId = R.string.detail_card_sample_amount_label, value = "$9.990,00")
)
