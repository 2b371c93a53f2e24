/*
 * Renders a bordered card of stock statistics: a header row with the title and last-update text,
 * then the first summary entry alone at half width, then the remaining entries in a two-column
 * grid. Each entry is a ConstraintLayout that stacks its title over its value, with an optional
 * tooltip icon at the end. The entry's merged accessibility click action and its icon both pass
 * the entry's DetailRowModel to the caller's callback. The summary list must be non-empty, because
 * index 0 is read directly and an empty list throws.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.detail.model.CedearsStockStatisticsModel
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.GridColumn
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel

/**
 * Entry point of the card; onRowClick defaults to a no-op, so entries are clickable only when the
 * caller supplies a handler.
 */
@Composable
fun CedearsStockStatisticsComponent(
    modifier: Modifier = Modifier,
    stockStatistics: CedearsStockStatisticsModel,
    onRowClick: (DetailRowModel) -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.sdp),
        backgroundColor = colorResource(id = CoreUiR.color.card_background),
        elevation = 0.sdp,
        border = BorderStroke(1.sdp, colorResource(id = CoreUiR.color.card_border)),
        content = {
            Column(
                Modifier
                    .padding(horizontal = 16.sdp, vertical = 8.sdp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.sdp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // SpaceBetween keeps the title at the start and the last-update text at the
                    // end, with no gap needed between them.
                    StatisticsTitle(Modifier, stockStatistics.title)
                    StatisticsLastUpdate(Modifier, stockStatistics.lastUpdate)
                }

                // The first statistic takes half of the row width.
                Row {
                    // The spacer Box below has the same weight, so this entry gets 2 / (2 + 2) of
                    // the row width.
                    StatisticsSummary(
                        Modifier.weight(2f),
                        stockStatistics.summary[0],
                        onRowClick,
                    )
                    Box(modifier = Modifier.weight(2f))
                }
                // The grid skips the first entry, which is already shown above. With 5 entries,
                // itemCount is 4 and grid indexes 0..3 map to summary[1..4]. With a single entry,
                // itemCount is 0 and the grid is empty.
                GridColumn(
                    columns = 2,
                    itemCount = stockStatistics.summary.size - 1,
                    content = { index ->
                        StatisticsSummary(
                            modifier = Modifier.fillMaxWidth(),
                            summary = stockStatistics.summary[index + 1],
                            onTooltipClick = onRowClick,
                        )
                    },
                )
            }
        },
    )
}

@Composable
private fun StatisticsLastUpdate(modifier: Modifier, lastUpdate: String) {
    // End alignment matters only when the caller's modifier makes this text wider than its
    // content.
    Text(
        text = lastUpdate,
        color = colorResource(id = CoreUiR.color.text_secondary),
        fontSize = 10.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.End,
        modifier = modifier,
    )
}

@Composable
private fun StatisticsTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        color = colorResource(id = CoreUiR.color.text_primary),
        fontSize = 14.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        modifier = modifier,
    )
}

@Composable
private fun StatisticsSummary(
    modifier: Modifier,
    summary: DetailRowModel,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    // Resolved here rather than inside the semantics block, because stringResource is composable
    // and that block is not.
    val clickLabel = stringResource(id = R.string.statistics_tooltip_action)
    ConstraintLayout(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                onClick(clickLabel) {
                    onTooltipClick(summary)
                    // Returning true reports the accessibility action as handled.
                    true
                }
            }
            .padding(vertical = 5.sdp),
    ) {
        // One reference for each child: title, value and tooltip icon.
        val (title, description, tooltipDescription) = createRefs()
        StatisticsSummaryTitle(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(anchor = parent.top)
                // Linking the title's bottom to the value's top, and the value's top back to the
                // title's bottom, chains the two texts vertically between the parent's top and
                // bottom.
                bottom.linkTo(anchor = description.top)
                start.linkTo(anchor = parent.start)
            },
            title = summary.title,
        )
        StatisticsSummaryValue(
            modifier = Modifier.constrainAs(description) {
                top.linkTo(anchor = title.bottom)
                bottom.linkTo(anchor = parent.bottom)
                start.linkTo(anchor = parent.start)
            },
            description = summary.description,
        )
        // Linked to both the top and bottom of the parent, the icon is centred vertically at the
        // end edge.
        StatisticsSummaryToolTip(
            modifier = Modifier.constrainAs(tooltipDescription) {
                top.linkTo(anchor = parent.top)
                bottom.linkTo(anchor = parent.bottom)
                end.linkTo(anchor = parent.end)
            },
            summary = summary,
            onTooltipClick = onTooltipClick,
        )
    }
}

@Composable
fun StatisticsSummaryTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        color = colorResource(id = CoreUiR.color.text_secondary),
        fontSize = 11.textSdp,
        textAlign = TextAlign.Start,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        modifier = modifier,
    )
}

@Composable
fun StatisticsSummaryValue(modifier: Modifier, description: String) {
    Text(
        text = description,
        color = colorResource(id = CoreUiR.color.text_value),
        fontSize = 14.textSdp,
        textAlign = TextAlign.Start,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Bold,
        modifier = modifier,
    )
}

@Composable
fun StatisticsSummaryToolTip(
    modifier: Modifier,
    summary: DetailRowModel,
    onTooltipClick: (DetailRowModel) -> Unit,
) {
    // Without a tooltip description, nothing is composed here, so no icon is shown and the touch
    // target disappears. The entry's accessibility action still calls the callback.
    if (summary.tooltipDescription != null) {
        DetailIcon(
            modifier = modifier,
            painterResource(id = R.drawable.ic_tooltip),
            colorResource(id = CoreUiR.color.text_primary),
        ) { onTooltipClick(summary) }
    }
}

@Composable
private fun DetailIcon(
    modifier: Modifier,
    painter: Painter,
    tint: Color,
    onClick: () -> Unit,
) {
    // The empty clearAndSetSemantics block removes the button from the accessibility tree, leaving
    // the parent's merged action as the only one. Touch clicks still reach onClick.
    IconButton(
        modifier = modifier.clearAndSetSemantics { },
        onClick = onClick,
        content = {
            Icon(
                painter = painter,
                tint = tint,
                contentDescription = null,
            )
        },
    )
}
