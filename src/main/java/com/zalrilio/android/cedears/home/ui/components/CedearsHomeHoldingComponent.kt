/*
 * Renders the home screen's holdings section: a header row with a title and a market-hours pill,
 * then one clickable card per holding. CedearsHomeHoldingComponent hands the pill model and both
 * click callbacks down, and each card reports its holding's ticker through onHoldingClick. Each
 * card replaces its children's accessibility nodes with one spoken description built from name,
 * amount and variation, plus a labelled click action that calls the same callback as a tap. Inside
 * a card, ConstraintLayout references place the icon at the start, title and rate stacked beside
 * it, and the amount at the end.
 */
package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsMarketHoursPillModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.CedearsMarketHoursPill
import com.zalrilio.android.cedears.home.model.CedearsHomeHoldingModel
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsHomeHoldingComponent(
    modifier: Modifier = Modifier,
    homeHoldings: List<CedearsHomeHoldingModel>,
    marketHourPillModel: CedearsMarketHoursPillModel,
    onHoldingClick: (symbol: String) -> Unit = {},
    onMarketHoursClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is emitted even when homeHoldings is empty, so an empty list still shows the
        // title and pill.
        HoldingHeader(
            modifier = Modifier.padding(top = 8.sdp, bottom = 4.sdp),
            model = marketHourPillModel,
            onPillClick = onMarketHoursClick,
            title = stringResource(R.string.cedears_home_holdings_title)
        )
        // Cards follow list order with no keys; each gets 8 sdp of bottom spacing, so the last
        // card also carries that gap.
        homeHoldings.forEach {
            HoldingItem(
                modifier = Modifier.padding(bottom = 8.sdp),
                model = it,
                onItemClick = onHoldingClick
            )
        }
    }
}


@Composable
private fun HoldingHeader(
    modifier: Modifier,
    model: CedearsMarketHoursPillModel,
    onPillClick: () -> Unit = {},
    title: String
) {
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.clearAndSetSemantics {
                // Only the spoken form goes through expandAbbreviations; clearAndSetSemantics
                // drops the Text's own semantics so the screen reader reads this value, not the
                // raw title.
                contentDescription = title.expandAbbreviations()
            },
            text = title,
            color = colorResource(coreuiR.color.header_title_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily
        )
        // A Spacer has no size of its own, so 30 sdp of horizontal padding on each side gives it a
        // 60 sdp width, a minimum gap before SpaceBetween spreads the leftover space.
        Spacer(modifier = Modifier.padding(horizontal = 30.sdp))
        CedearsMarketHoursPill(
            modifier = Modifier,
            pillModel = model,
            fontSize = 9.textSdp,
            onClick = onPillClick
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun HoldingItem(
    modifier: Modifier,
    model: CedearsHomeHoldingModel,
    onItemClick: (symbol: String) -> Unit = {}
) {
    // Accessibility description read for the whole card
    val holdingVoiceOverAnnotatedString = buildAnnotatedString {
        // Spoken order is name, amount label, amount, variation label, then variation with its
        // suffix; the amount and the variation text pass through separate translation extensions.
        append(model.cedearsName)
        append(stringResource(R.string.cedears_home_holding_voice_over_amount))
        append(model.currentValue.formattedAmount.translateMovementLabels())
        append(stringResource(R.string.cedears_home_holding_voice_over_variation))
        append(
            (model.percentageVariation.value + stringResource(R.string.cedears_home_holding_voice_over_variation_suffix)).translateVariationLabels()
        )
    }
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val clickActionLabel = stringResource(R.string.cedears_home_holding_voice_over_click_label)
    // A tap and the accessibility action both pass model.ticker, so the callback receives the
    // ticker, not the display name.
    Card(
        onClick = { onItemClick.invoke(model.ticker) },
        modifier = modifier
            .fillMaxWidth()
            .semantics(false) {
                contentDescription = holdingVoiceOverAnnotatedString.text
                onClick(label = clickActionLabel) {
                    onItemClick.invoke(model.ticker)
                    // Returning true reports the accessibility click as handled.
                    true
                }
            },
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(coreuiR.color.card_background),
        border = BorderStroke(
            1.sdp,
            color = colorResource(coreuiR.color.card_border).copy(alpha = 0.5f)
        ),
        elevation = 2.sdp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(all = 4.sdp)
                .clearAndSetSemantics {}
        ) {
            val (icon, title, amount, rate) = createRefs()

            // Padding comes before size, so the icon draws at 35 sdp inside a 55 by 45 sdp
            // footprint, centred vertically at the start.
            CedearsCompanyIcon(
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        horizontal = 10.sdp,
                        vertical = 5.sdp
                    )
                    .size(35.sdp),
                iconData = model.icon,
            )

            // The title sits between 15 dp below the icon's top and the amount's top; these
            // margins are in dp, while the paddings are in sdp.
            ItemTitle(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(icon.end)
                    top.linkTo(icon.top, margin = 15.dp)
                    bottom.linkTo(amount.top)
                },
                text = model.cedearsName
            )

            // The rate hangs under the title with a 10 dp bottom margin; its text colour is a
            // resource id carried by the variation model.
            ItemRate(
                modifier = Modifier.constrainAs(rate) {
                    start.linkTo(icon.end)
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                },
                text = model.percentageVariation.value,
                color = colorResource(model.percentageVariation.colors.rateTextColor)
            )

            // The amount has no start link, so it is centred vertically and pinned 18 dp from the
            // end, independent of the title's width.
            ItemAmount(
                modifier = Modifier
                    .constrainAs(amount) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = 18.dp)
                    },
                money = model.currentValue
            )
        }
    }
}

@Composable
private fun ItemTitle(
    modifier: Modifier,
    text: String
) {
    // The width is capped at 40 percent of the available width, and text beyond one line is cut
    // with an ellipsis, which limits how far a long name reaches toward the amount.
    Text(
        modifier = modifier
            .padding(top = 5.sdp)
            .fillMaxWidth(0.4f),
        text = text,
        color = colorResource(coreuiR.color.item_title_text),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun ItemRate(
    modifier: Modifier,
    text: String,
    color: Color
) {
    Text(
        modifier = modifier.clip(RoundedCornerShape(10.sdp)),
        text = text,
        color = color,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

@Composable
private fun ItemAmount(
    modifier: Modifier,
    money: CedearsMoney
) {
    // formattedAmount is shown as-is, while the card's spoken description uses the translated
    // version of the same string.
    Text(
        modifier = modifier,
        text = money.formattedAmount,
        color = colorResource(coreuiR.color.item_amount_text),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}
