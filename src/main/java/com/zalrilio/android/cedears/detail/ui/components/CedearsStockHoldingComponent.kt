/*
 * Renders one stock holding as a bordered card holding a bold title, a two-column grid of label
 * and value cells, and a tinted strip with the percentage from total. Data flows from a
 * CedearsStockHoldingModel into private composables, and each of them takes only the strings it
 * shows. Accessibility is shaped per cell: each detail merges its label and value into one node,
 * while values and the percentage replace their spoken text with a separate description.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingDetailModel
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingModel
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.GridColumn
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsStockHoldingComponent(
    modifier: Modifier = Modifier,
    stockHolding: CedearsStockHoldingModel,
) {
    // Elevation is zero, so the 1-sdp border rather than a shadow outlines the card.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = R.color.card_background),
        border = BorderStroke(1.sdp, colorResource(id = R.color.card_border)),
        elevation = 0.sdp,
    ) {
        Column(
            modifier = Modifier.padding(16.sdp),
        ) {
            StockHoldingTitle(
                modifier = Modifier.padding(bottom = 14.sdp),
                title = stockHolding.title,
            )

            // The builder reads stockHoldingDetails by index, so itemCount must equal that list's
            // size or the lookup would go out of range.
            GridColumn(
                columns = 2,
                itemCount = stockHolding.stockHoldingDetails.size,
            ) { index ->
                StockHoldingDetail(
                    modifier = Modifier.padding(bottom = 8.sdp),
                    model = stockHolding.stockHoldingDetails[index],
                )
            }

            // fillMaxWidth lets the strip span the card's inner width, so its centered text sits
            // in the middle of the card.
            StockHoldingPercentageFromTotal(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.sdp),
                percentageFromTotal = stockHolding.percentageFromTotal,
                percentageFromTotalContentDescription = stockHolding.percentageFromTotalContentDescription,
            )
        }
    }
}

/**
 * The title shares the value's 14-size bold style, while labels use 11-size normal text, so the
 * title and values stand out over the labels.
 */
@Composable
private fun StockHoldingTitle(
    modifier: Modifier,
    title: String,
) {
    Text(
        text = title,
        modifier = modifier,
        color = colorResource(id = R.color.text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun StockHoldingDetail(
    modifier: Modifier,
    model: CedearsStockHoldingDetailModel,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
    ) {
        // The Column's order sets the visual order, with the label above its value.
        StockHoldingLabel(model.label)
        StockHoldingValue(model.value)
    }
}

@Composable
private fun StockHoldingLabel(text: String) {
    Text(
        text = text,
        color = colorResource(id = R.color.text_secondary),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun StockHoldingValue(text: String) {
    Text(
        text = text,
        modifier = Modifier.clearAndSetSemantics {
            // The screen shows the raw value, but the spoken description is that value passed
            // through translateMovementLabels, and clearAndSetSemantics drops the Text's own
            // semantics so only this description remains.
            contentDescription = text.translateMovementLabels()
        },
        color = colorResource(id = R.color.text_primary),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun StockHoldingPercentageFromTotal(
    modifier: Modifier,
    percentageFromTotal: String,
    percentageFromTotalContentDescription: String,
) {
    // This inner card has no border and no elevation, so only its background color sets it apart
    // from the outer card.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.sdp),
        backgroundColor = colorResource(id = R.color.percentage_background),
        elevation = 0.sdp,
    ) {
        Text(
            text = percentageFromTotal,
            modifier = Modifier
                .clearAndSetSemantics {
                    // Screen readers hear the model's separate description instead of the
                    // displayed percentage string, and the two parameters let each be set on its
                    // own.
                    contentDescription = percentageFromTotalContentDescription
                }
                .padding(horizontal = 16.sdp, vertical = 14.sdp),
            color = colorResource(id = R.color.percentage_text),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
