/*
 * Renders a "most operated" home section: a title, then one horizontal carousel per row of the
 * carousel model, where each item is a card showing a company icon, its ticker and its rate. A tap
 * on the card or the card's accessibility click action passes the item's ticker to onItemClick.
 * The card has its own spoken description built from string resources, the ticker and the rate.
 * The semantics of its inner row are cleared, so screen readers announce only that description.
 */
package com.zalrilio.android.cedears.home.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.model.CedearsPercentageVariationModel
import com.zalrilio.android.cedears.common.ui.components.CedearsCarouselComposable
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.home.model.CedearsCarouselModel
import com.zalrilio.android.cedears.home.model.CedearsHomeMostOperatedModel
import com.zalrilio.android.core.util.extensions.translateVariationLabels
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendSpace

/**
 * The modifier parameter is applied only to the title, not to the Column or the carousels, so a
 * caller's size or padding affects just the heading.
 */
@Composable
fun CedearsHomeMostOperatedComponent(
    modifier: Modifier = Modifier,
    cedearsCarouselModel: CedearsCarouselModel,
    onItemClick: (String) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The title padding is chained onto the caller's modifier, so it adds to any padding the
        // caller already set.
        MostOperatedTitle(
            modifier = modifier.padding(
                top = 8.sdp, bottom = 4.sdp
            ),
            title = stringResource(R.string.most_operated_title)
        )

        // reverseLayout is read with the same index as the rows, so it must have at least as many
        // entries as rows. A true flag reverses that row's order and also its layout direction.
        cedearsCarouselModel.cedearsCarouselModelList.forEachIndexed { index, cedearsHomeMostOperatedModels ->
            CedearsCarouselComposable(
                modifier = Modifier
                    .padding(
                        top = 2.sdp
                    )
                    .semantics { },
                list = if (cedearsCarouselModel.reverseLayout[index]) cedearsHomeMostOperatedModels.reversed() else cedearsHomeMostOperatedModels,
                reverseLayout = cedearsCarouselModel.reverseLayout[index]
            ) { model ->
                MostOperatedItem(
                    modifier = Modifier.padding(
                        horizontal = 2.sdp
                    ),
                    model = model,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}

/**
 * Holds the title styling in one place, using the shared title colour and the default font family.
 */
@Composable
private fun MostOperatedTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(id = com.zalrilio.android.coreui.R.color.title_text),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MostOperatedItem(
    modifier: Modifier,
    model: CedearsHomeMostOperatedModel,
    onItemClick: (String) -> Unit = {},
) {
    // The three a11y strings are joined without separators, so any spacing or punctuation in the
    // spoken text must come from the string resources themselves.
    val a11yItemScan = stringResource(id = R.string.most_operated_item_a11y_prefix)
    val a11yRateScan = stringResource(id = R.string.most_operated_item_a11y_rate)
    val a11yClick = stringResource(id = R.string.most_operated_item_a11y_action)
    val a11yMostOperated = buildAnnotatedString {
        append(a11yItemScan)
        append(model.ticker)
        append(a11yRateScan)
        append(model.rate.value.translateVariationLabels())
    }.toString()

    // Touch clicks and accessibility clicks both call onItemClick with the same ticker, so both
    // paths lead to the same result.
    Card(
        onClick = { onItemClick(model.ticker) },
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = a11yMostOperated
            // Returning true reports the accessibility action as handled. The label a11yClick is
            // what screen readers announce for the action.
            onClick(label = a11yClick, action = {
                onItemClick(model.ticker)
                true
            })
        },
        shape = RoundedCornerShape(20.sdp),
        backgroundColor = colorResource(com.zalrilio.android.coreui.R.color.card_background),
        elevation = 0.sdp,
        border = BorderStroke(
            1.sdp,
            colorResource(com.zalrilio.android.coreui.R.color.card_border).copy(alpha = 0.5f)
        )
    ) {
        // clearAndSetSemantics drops the icon and text from the accessibility tree, so the ticker
        // and rate are not read a second time after the card's contentDescription.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.sdp, vertical = 6.sdp)
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.spacedBy(6.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The company icon is clipped to a 20 sdp circle and sits before the text, 6 sdp apart
            // through spacedBy.
            CedearsCompanyIcon(
                Modifier.size(20.sdp),
                CircleShape,
                model.icon
            )
            ItemTickerAndRate(
                Modifier,
                model.ticker,
                model.rate
            )
        }
    }
}

/**
 * Shows the ticker and rate as one text, such as the ticker, then a space, then the rate value.
 */
@Composable
private fun ItemTickerAndRate(
    modifier: Modifier, ticker: String, variation: CedearsPercentageVariationModel
) {
    val textMostOperated = buildAnnotatedString {
        append(ticker)
        appendSpace()
        append(variation.value)
    }
    // The rate colour from variation.colors is applied to the whole string, so the ticker is drawn
    // in the same colour as the rate.
    Text(
        text = textMostOperated,
        modifier = modifier,
        color = colorResource(id = variation.colors.rateTextColor),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}
