/*
 * Renders a bordered card that lists stock holding performance rows, one per model in the given
 * list, with a divider after each. Each row uses ConstraintLayout to place a tinted icon and a
 * label at the start and an amount badge at the end, all centered vertically. The row merges its
 * children's semantics, so accessibility reads it as one node. The amount replaces its own
 * semantics with the result of translateMovementLabels on the amount text. The model's ascentColor
 * tints the icon and label, and its colors object styles the amount badge.
 */
package com.zalrilio.android.cedears.detail.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingPerformanceColor
import com.zalrilio.android.cedears.detail.model.CedearsStockHoldingPerformanceModel
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Stock holding performance component
 *
 * @param modifier Local modifier
 * @param performance List of performance items
 */
@Composable
fun CedearsStockHoldingPerformanceComponent(
  modifier: Modifier = Modifier,
  performance: List<CedearsStockHoldingPerformanceModel>
) {
  // The card has zero elevation, so only its 1.sdp border outlines it. The border uses the same
  // color resource as the row dividers.
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(14.sdp),
    backgroundColor = colorResource(id = R.color.a),
    border = BorderStroke(
      1.sdp, colorResource(id = R.color.p0)
    ),
    elevation = 0.sdp
  ) {
    Column(
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
      // The index is unused, so rows keep list order. An empty list yields a card that shows only
      // its border.
      performance.forEachIndexed { _, stockHoldingPerformanceItem ->
        StockHoldingPerformanceItem(stockHoldingPerformanceItem)
        // A divider follows every item, including the last one. The final divider therefore sits
        // directly above the card's bottom border.
        Divider(color = colorResource(id = R.color.p0))
      }
    }
  }
}

/**
 * Stock holding performance component item
 */
@Composable
private fun StockHoldingPerformanceItem(
  model: CedearsStockHoldingPerformanceModel
) {

  // With mergeDescendants set to true, screen readers treat the whole row as one element. The icon
  // adds nothing to it because its contentDescription is null.
  ConstraintLayout(
    modifier = Modifier
      .semantics(mergeDescendants = true) {}
      .fillMaxWidth()
      .padding(horizontal = 5.sdp, vertical = 15.sdp)
  ) {

    // Creates one reference for each of the three children constrained below.
    val (icon, label, amount) = createRefs()

    // Icon
    Icon(
      modifier = Modifier
        .constrainAs(icon) {
          // Linking both the top and the bottom to the parent centers the icon vertically. The
          // same pattern centers the label and the amount.
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
        }
        .padding(horizontal = 10.sdp),
      painter = painterResource(id = model.icon),
      contentDescription = null,
      tint = colorResource(id = model.ascentColor)
    )

    // Label
    StockHoldingItemLabel(
      modifier = Modifier
        .constrainAs(label) {
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          // The icon's padding comes after constrainAs, so its measured width includes 10.sdp on
          // each side. The label therefore starts 10.sdp after the icon glyph.
          start.linkTo(icon.end)
        },
      labelColor = model.ascentColor,
      label = model.label
    )

    // Amount
    StockHoldingItemAmount(
      modifier = Modifier
        .constrainAs(amount) {
          // Only the end is pinned, so the amount badge hugs the row's trailing edge.
          top.linkTo(parent.top)
          bottom.linkTo(parent.bottom)
          end.linkTo(parent.end)
        },
      amount = model.amount,
      colors = model.colors
    )

  }
}

/**
 * Stock holding performance component item [Label]
 *
 * @param modifier Local modifier
 * @param labelColor Text color for the [label] param
 * @param label Label text to show
 */
@Composable
private fun StockHoldingItemLabel(
  modifier: Modifier, labelColor: Int, label: String
) {
  // The labelColor value is a color resource id, resolved through colorResource.
  Text(
    modifier = modifier, text = label, fontSize = 12.textSdp, fontWeight = FontWeight.Normal, fontFamily = defaultFontFamily, color = colorResource(
      id = labelColor
    )
  )
}

/**
 * Stock holding performance component item [Amount]
 *
 * @param modifier Local modifier
 * @param amount Amount to show
 * @param colors Performance colors resources
 */
@Composable
private fun StockHoldingItemAmount(
  modifier: Modifier, amount: String, colors: CedearsStockHoldingPerformanceColor
) {
  // Modifier order matters here. The first padding leaves 10.sdp of plain space outside the badge.
  // The background then paints the rounded badge, and the second padding insets the text 8.sdp
  // horizontally and 5.sdp vertically inside it.
  Text(modifier = modifier
    .clearAndSetSemantics { contentDescription = amount.translateMovementLabels() }
    .padding(end = 10.sdp)
    .background(
      color = colorResource(id = colors.backgroundAmountColor),
      shape = RoundedCornerShape(6.sdp)
    )
    .padding(
      horizontal = 8.sdp, vertical = 5.sdp
    ),
    text = amount,
    fontSize = 12.textSdp,
    fontWeight = FontWeight.Normal,
    fontFamily = defaultFontFamily,
    color = colorResource(id = colors.textAmountColor),
    textAlign = TextAlign.Start
  )
}
