/*
 * Draws the header of the cedears home screen: a title with the total amount, a rate shown only
 * when that total is positive, a row with an invest button and a history button, and a
 * pending-orders banner. CedearsHomeHeaderComponent is the entry point; it takes a
 * CedearsHomeHeaderModel and three click callbacks and passes pieces of them to private
 * composables. The model's pendingOrdersTitle drives two parts at once: when it is non-null, the
 * history button gets a badge dot and the banner shows that text, and when it is null, both are
 * hidden. Both header buttons are built by CedearsHeaderButton, which chooses the background and
 * icon colors from selected and enabled.
 */
package com.zalrilio.android.cedears.home.ui.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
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

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.common.ui.components.CedearsAmount
import com.zalrilio.android.cedears.common.ui.components.CedearsRate
import com.zalrilio.android.cedears.home.model.CedearsHomeHeaderModel
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.noRippleClickable
import com.zalrilio.android.coreui.view.wrapAsSingleClick

/**
 * Each callback defaults to a no-op, so a caller that passes none gets a header whose buttons and
 * rate do nothing when tapped.
 */
@Composable
fun CedearsHomeHeaderComponent(
    homeHeader: CedearsHomeHeaderModel,
    onInvestClick: () -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onRateClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderTitleAndAmount(homeHeader, onRateClick)
        Row(
            modifier = Modifier.padding(top = 5.sdp),
            horizontalArrangement = Arrangement.Center,
        ) {
            InvestButton(stringResource(R.string.investButtonLabel), onInvestClick)
            // pendingOrdersTitle is passed as the badge text, but CedearsHeaderBadge checks only
            // whether it is null and never draws the string.
            HistoryButton(stringResource(R.string.historyButtonLabel), onHistoryClick, homeHeader.pendingOrdersTitle)
        }
        // The same value decides whether the banner appears: null hides it, and any non-null
        // string shows it, including an empty one.
        HomePendingOrdersBanner(homeHeader.pendingOrdersTitle)
    }
}


@Composable
private fun CedearsButtonLabel(
    label: String,
) {
    // clearAndSetSemantics {} removes this label from the accessibility tree, because the icon
    // button above already carries the same text as its contentDescription; without it, screen
    // readers would read the label twice.
    Text(
        text = label,
        modifier = Modifier.clearAndSetSemantics {},
        color = colorResource(CoreR.color.colorLabel),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun CedearsHeaderBadge(text: String?) {
    // The badge renders only for non-null text and has no content, so it is a plain 10 sdp
    // circular dot in the badge color.
    text?.let {
        Badge(
            modifier = Modifier
                .padding(6.sdp)
                .size(10.sdp)
                .clip(CircleShape),
            backgroundColor = colorResource(CoreR.color.colorBadge),
        )
    }
}


@Composable
private fun CedearsHeaderButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int,
    selected: Boolean = true,
    onClick: () -> Unit,
) {
    // selected sets a white background, otherwise the surface color. Together with the icon tint
    // chosen in CedearsIconButton, a selected button shows an accent icon on white, and an
    // unselected one shows a white icon on the surface color.
    val backgroundRes = when {
        selected -> CoreR.color.colorWhite
        else -> CoreR.color.colorSurface
    }
    Column(
        modifier
            .padding(3.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button text becomes the Button's contentDescription, so the icon itself needs none;
        // mergeDescendants = false keeps that description on the button node.
        CedearsIconButton(
            modifier.semantics(mergeDescendants = false) {
                contentDescription = text
            },
            enabled,
            backgroundRes,
            onClick,
            selected,
            iconRes,
        )
        CedearsButtonLabel(text)
    }
}

@Composable
private fun CedearsIconButton(
    modifier: Modifier,
    enabled: Boolean,
    @ColorRes backgroundRes: Int,
    onClick: () -> Unit,
    selected: Boolean,
    @DrawableRes iconRes: Int,
) {
    // A disabled button keeps a Button that can be pressed, but its click is an empty lambda and
    // its background switches to colorDisabled, while the icon tint still follows selected. In
    // this file both callers leave enabled at its default of true, so the click always goes
    // through wrapAsSingleClick.
    Button(
        modifier = modifier
            .wrapContentSize()
            .padding(3.sdp),
        onClick = if (enabled) onClick.wrapAsSingleClick() else {
            {}
        },
        shape = RoundedCornerShape(26.sdp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(if (enabled) backgroundRes else CoreR.color.colorDisabled),
        ),
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.sdp, vertical = 4.sdp)
                .size(18.sdp),
            tint = colorResource(
                id = when {
                    // The icon tint is the inverse of the background choice, so the icon stays
                    // visible on either background.
                    selected -> CoreR.color.colorAccent
                    else -> CoreR.color.colorWhite
                },
            ),
        )
    }
}

@Composable
private fun HeaderTitle(modifier: Modifier, text: String) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(CoreR.color.colorTitle),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun HeaderTitleAndAmount(model: CedearsHomeHeaderModel, onRateClick: () -> Unit) {
    // mergeDescendants = true makes the title, the amount and the rate one accessibility node that
    // is read as a whole.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderTitle(
            modifier = Modifier.padding(top = 10.sdp, bottom = 2.sdp),
            text = stringResource(R.string.headerTitle),
        )
        CedearsAmount(model.total)
        // The rate and its click handler appear only for a strictly positive total. For example,
        // amount 0L shows just the title and the amount, and tapping does nothing.
        if (model.total.amount > 0L) {
            CedearsRate(
                Modifier
                    .noRippleClickable { onRateClick() },
                model.rate,
                12.textSdp,
            )
        }
    }
}

@Composable
private fun HistoryButton(text: String, onClick: () -> Unit, badge: String?) {
    // TopEnd alignment puts the badge over the top-right corner of the button; the badge is
    // declared after the button, so it draws on top.
    Box(contentAlignment = Alignment.TopEnd) {
        CedearsHeaderButton(
            text = text,
            iconRes = R.drawable.historyIcon,
            selected = false,
            onClick = onClick,
        )
        CedearsHeaderBadge(badge)
    }
}

@Composable
private fun HomePendingOrdersBanner(text: String?) {
    text?.let {
        Card(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.sdp,
                    top = 12.sdp,
                    end = 16.sdp,
                    bottom = 8.sdp,
                )
                .semantics(mergeDescendants = false) {
                    // The banner text is announced as its accessibility click label
                    onClick(label = it, action = null)
                },
            shape = RoundedCornerShape(
                30.sdp,
            ),
            backgroundColor = colorResource(CoreR.color.colorSurface),
            elevation = 0.sdp,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.sdp, vertical = 6.sdp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PendingOrdersIcon()
                PendingOrdersTitle(it)
                // The weighted Spacer takes all remaining width in the full-width Row, which
                // pushes the arrow to the end edge whatever the title length.
                Spacer(Modifier.weight(1F))
                PendingOrdersArrowIcon(painterResource(CoreR.drawable.arrowIcon))
            }
        }
    }
}

@Composable
private fun InvestButton(text: String, onClick: () -> Unit) {
    // selected keeps its default of true, so investing shows an accent icon on white, while
    // HistoryButton passes false and gets the inverse colors.
    CedearsHeaderButton(
        text = text,
        iconRes = R.drawable.investIcon,
        onClick = onClick,
    )
}

@Composable
private fun PendingOrdersArrowIcon(painter: Painter) {
    // The arrow is decorative, with a null contentDescription, and is tinted white; the banner's
    // meaning comes from its text and the click label set on the Card.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(4.sdp)
            .clip(CircleShape)
            .size(12.sdp),
        colorFilter = ColorFilter.tint(colorResource(CoreR.color.colorWhite)),
    )
}

@Composable
private fun PendingOrdersIcon() {
    // A 30 sdp white circle with a 14 sdp accent-tinted icon centered inside it.
    Box(
        modifier = Modifier
            .size(30.sdp)
            .clip(CircleShape)
            .background(colorResource(CoreR.color.colorWhite)),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.pendingOrdersIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(4.sdp)
                .size(14.sdp),
            colorFilter = ColorFilter.tint(colorResource(CoreR.color.colorAccent)),
        )
    }
}

@Composable
private fun PendingOrdersTitle(text: String) {
    Text(
        modifier = Modifier
            .padding(horizontal = 8.sdp),
        text = text,
        color = colorResource(CoreR.color.colorSubtitle),
        fontSize = 11.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}
