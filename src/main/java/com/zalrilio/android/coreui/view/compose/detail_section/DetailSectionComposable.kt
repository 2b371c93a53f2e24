/*
 * Renders a card of label/value rows, one per DetailRowModel, with optional dividers between rows
 * and an optional icon that either opens a tooltip or reports a click. DetailSection walks the
 * model list and calls DetailItem and then DetailDivider for each entry. DetailItem chooses the
 * icon's behavior from tooltipDescription and showTooltip. A tooltip opens by launching
 * tooltipState.show() in the row's remembered coroutine scope, so the icon tap and the row's
 * accessibility click action share one tooltip state per row.
 */
package com.zalrilio.android.coreui.view.compose.detail_section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import kotlinx.coroutines.launch

/**
 * onItemClick is reached only from a row whose tooltipDescription is non-null and whose
 * showTooltip is false. An empty model list yields an empty card.
 */
@Composable
fun DetailSection(
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorResource(R.color.card_background),
    shape: Shape = RoundedCornerShape(12.sdp),
    elevation: Dp = 2.sdp,
    showDividers: Boolean = true,
    model: List<DetailRowModel>,
    onItemClick: (DetailRowModel) -> Unit = {}
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {
        // Each row keeps its own description and click action as a separate accessibility node.
        Column(modifier = Modifier.semantics(mergeDescendants = false) {}) {
            model.forEachIndexed { index, rowModel ->
                DetailItem(rowModel, onItemClick)
                // hasNext is index < model.lastIndex, so the last row gets no divider: with three
                // rows, indices 0 and 1 get one and index 2 does not. Each divider takes its color
                // from the row above it.
                DetailDivider(Modifier, showDividers, index < model.lastIndex, colorResource(rowModel.dividerColor))
            }
        }
    }
}

/**
 * Medium weight and start-aligned; the caller supplies the end padding that separates it from the
 * icon.
 */
@Composable
private fun DetailTitle(modifier: Modifier, text: String, color: Color) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

/**
 * Bold and end-aligned; it is placed after a weighted spacer, so it sits at the row's right edge.
 */
@Composable
private fun DetailDescription(modifier: Modifier, text: String, color: Color) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.End
    )
}

/**
 * clearAndSetSemantics removes the button and its image from the accessibility tree, so screen
 * readers reach the row through the row's own semantics instead.
 */
@Composable
private fun DetailIcon(modifier: Modifier, painter: Painter, color: Color, onClick: () -> Unit) {
    IconButton(
        modifier =
            modifier
                .clearAndSetSemantics {}
                .size(12.sdp),
        onClick = onClick
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
    }
}

/**
 * Uses a smaller size (11) and normal weight, which sets tooltip text apart from row text.
 */
@Composable
private fun TooltipDescription(text: String, color: Color) {
    Text(
        text = text,
        color = color,
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailItem(model: DetailRowModel, onItemClick: (DetailRowModel) -> Unit) {
    // show() is a suspend function, so it is launched in this remembered scope from the
    // non-suspending click callbacks; both the state and the scope live as long as the row stays
    // in composition.
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    // The label is read during composition because stringResource is composable and cannot be
    // called inside the semantics block.
    val label = stringResource(R.string.show_tooltip_action)

    Row(
        modifier =
            Modifier
                .semantics {
                    contentDescription = model.contentDescription

                    // Lets accessibility services open the tooltip through a click action.
                    if (model.showTooltip) {
                        onClick(label) {
                            scope.launch {
                                tooltipState.show()
                            }
                            // Returning true reports the accessibility action as handled.
                            true
                        }
                    }
                }
                .fillMaxWidth()
                .padding(12.sdp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DetailTitle(
            Modifier.padding(end = 8.sdp),
            model.title,
            colorResource(model.titleColor)
        )

        // No icon is drawn when tooltipDescription is null, whatever showTooltip says.
        model.tooltipDescription?.let { tooltipDescription ->
            if (model.showTooltip) {
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {
                        PlainTooltip {
                            TooltipDescription(
                                tooltipDescription,
                                colorResource(model.tooltipDescriptionColor)
                            )
                        }
                    },
                    state = tooltipState
                ) {
                    // In this branch, tapping the icon opens the tooltip and does not call
                    // onItemClick.
                    DetailIcon(modifier = Modifier.clearAndSetSemantics {}, painterResource(model.tooltipIcon), colorResource(model.tooltipIconColor)) {
                        scope.launch {
                            tooltipState.show()
                        }
                    }
                }
            } else {
                DetailIcon(modifier = Modifier, painter = painterResource(model.tooltipIcon), color = colorResource(model.tooltipIconColor)) {
                    onItemClick(model)
                }
            }
        }

        // The weight(1f) spacer takes all leftover width, pushing the description to the end
        // however short the title is.
        Spacer(modifier = Modifier.weight(1.0f))

        DetailDescription(
            modifier = Modifier,
            model.description,
            colorResource(model.descriptionColor)
        )
    }
}

@Composable
private fun DetailDivider(modifier: Modifier, showDivider: Boolean, hasNext: Boolean, color: Color) {
    // A divider is drawn only when dividers are enabled and a row follows this one.
    if (showDivider) {
        if (hasNext) {
            Divider(
                modifier = modifier
                    .fillMaxWidth()
                    .height(1.sdp),
                color = color
            )
        }
    }
}
