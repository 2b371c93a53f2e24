/*
 * Draws one order as a flat, clickable card row. On the left is the company icon with a small
 * round status badge. Beside it the title sits above the subtitle, and the exchanged amount sits
 * above the status text at the right edge. CedearsOrderComponent places these pieces with a
 * ConstraintLayout and hands each helper one field of CedearsOrderModel. A click passes the whole
 * model to onSelect. The subtitle and amount texts replace their accessibility semantics with a
 * single spoken description.
 */
package com.zalrilio.android.cedears.order.historical.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.common.model.CedearsMoney
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.CedearsDescription
import com.zalrilio.android.cedears.order.historical.model.CedearsOrderModel
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * The opt-in covers the Card overload that takes onClick. With the default no-op onSelect, the
 * card still reacts to touch, but a click does nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CedearsOrderComponent(
    modifier: Modifier = Modifier,
    cedearsOrderModel: CedearsOrderModel,
    onSelect: (CedearsOrderModel) -> Unit = {}
) = Card(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    shape = RectangleShape,
    elevation = 0.sdp,
    backgroundColor = colorResource(R.color.a),
    onClick = { onSelect(cedearsOrderModel) }
) {
    ConstraintLayout {
        // The destructuring yields five references, one per child below. Each child must claim its
        // own reference through constrainAs.
        val (
            icon,
            title,
            subtitle,
            price,
            status
        ) = createRefs()
        // Because the icon is linked to both the parent top and bottom, it is centred vertically
        // at the start edge.
        IconImage(
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            cedearsOrderModel = cedearsOrderModel
        )
        // Title and subtitle link to each other's edges and to the parent with 10 dp margins top
        // and bottom, so the pair stacks vertically between those margins, right after the icon.
        ItemTitle(
            modifier = Modifier.constrainAs(title) {
                start.linkTo(icon.end)
                top.linkTo(parent.top, 10.dp)
                bottom.linkTo(subtitle.top)
            },
            title = cedearsOrderModel.title
        )
        ItemSubTitle(
            modifier = Modifier.constrainAs(subtitle) {
                start.linkTo(icon.end)
                top.linkTo(title.bottom)
                bottom.linkTo(parent.bottom, 10.dp)
            },
            subtitle = cedearsOrderModel.subtitle,
            subtitleDescription = cedearsOrderModel.subtitleDescription
        )
        // The price is pinned 16 dp from the end and shares the title's top line. Its position
        // also sets where the status goes.
        ItemExchangedMoney(
            modifier = Modifier.constrainAs(price) {
                end.linkTo(parent.end, 16.dp)
                top.linkTo(title.top)
            },
            exchangedMoney = cedearsOrderModel.exchangedMoney
        )
        // The status is end-aligned with the price, sits under it and keeps a 10 dp bottom margin.
        // Its colour comes from a resource id carried by the model.
        ItemStatus(
            modifier = Modifier.constrainAs(status) {
                end.linkTo(price.end)
                top.linkTo(price.bottom)
                bottom.linkTo(parent.bottom, 10.dp)
            },
            status = cedearsOrderModel.orderStatusDescription,
            color = colorResource(cedearsOrderModel.orderStatusColor.orderStatusColor)
        )
    }
}

@Composable
private fun IconImage(modifier: Modifier, cedearsOrderModel: CedearsOrderModel) {
    // The badge is 16 sdp and is clipped to a circle.
    val middleImageSize = 16.sdp
    // The Box's TopEnd alignment applies to the icon. The badge overrides it with its own
    // CenterEnd alignment, so it overlaps the icon's right side at mid-height.
    Box(modifier = modifier.padding(5.sdp), contentAlignment = Alignment.TopEnd) {
        // The icon adds a further 5 sdp of padding around a 35 × 35 sdp area, inside the Box's own
        // 5 sdp padding.
        CedearsCompanyIcon(
            modifier = modifier
                .padding(5.sdp)
                .height(35.sdp)
                .width(35.sdp),
            iconData = cedearsOrderModel.icon
        )
        // The null contentDescription leaves the badge out of accessibility output.
        Image(
            painter = painterResource(cedearsOrderModel.statusImage),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(middleImageSize)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * The title is capped at 100 sdp wide and one line, so longer titles end in an ellipsis instead of
 * pushing into the price.
 */
@Composable
fun ItemTitle(modifier: Modifier, title: String) = Text(
    text = title,
    modifier = modifier.widthIn(max = 100.sdp),
    color = colorResource(R.color.q0),
    fontSize = 14.textSdp,
    fontWeight = FontWeight.Bold,
    fontFamily = defaultFontFamily,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)

@Composable
fun ItemSubTitle(modifier: Modifier, subtitle: CedearsDescriptionModel, subtitleDescription: String) {
    // clearAndSetSemantics drops whatever CedearsDescription exposes and announces only
    // subtitleDescription. The width is capped at 160 sdp.
    CedearsDescription(
        modifier = modifier
            .clearAndSetSemantics { contentDescription = subtitleDescription }
            .widthIn(max = 160.sdp),
        description = subtitle,
        fontSize = 11.textSdp
    )
}

@Composable
fun ItemExchangedMoney(modifier: Modifier, exchangedMoney: CedearsMoney) {
    // One formatted string feeds both what is shown and what is spoken. For the spoken version,
    // the string is first passed through expandAbbreviations.
    val formattedText = exchangedMoney.amount.formatCurrencyWithSymbol(exchangedMoney.currency)
    Text(
        text = formattedText,
        modifier = modifier.clearAndSetSemantics { contentDescription = formattedText.expandAbbreviations() },
        color = colorResource(R.color.q0),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
}

/**
 * The caller supplies the colour, resolved from the order's status.
 */
@Composable
fun ItemStatus(modifier: Modifier, status: String, color: Color) = Text(
    text = status,
    modifier = modifier,
    color = color,
    fontSize = 11.textSdp,
    fontWeight = FontWeight.Bold,
    fontFamily = defaultFontFamily
)
