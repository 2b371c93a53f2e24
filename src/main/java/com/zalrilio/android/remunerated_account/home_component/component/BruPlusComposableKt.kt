/*
 * Renders a home-screen card for a remunerated account in one of two forms: a first-time-user
 * promo row or a balance row with an earnings pill. BruPlusComposable collects the hiddenBalance
 * flow from ComponentViewModel and builds one click handler that asks the view model to navigate
 * with model.goToSummary. ComponentLayout then picks a row from model.showFtu and hands that
 * handler down, so every clickable area in either row triggers the same navigation. The collected
 * flag is the only state held here.
 */
package com.zalrilio.android.remunerated_account.home_component.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.util.rippleClickable
import com.zalrilio.android.home_component.components.balance.Amount
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.compose.texts.BoxesTitleText
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.android.home_component.viewmodel.ComponentViewModel
import com.zalrilio.android.remunerated_account.home_component.component.model.HomeBruPlusModel

/**
 * Compose UI for the BruPlus Home Component.
 *
 * Shows either the first-time user (FTU) state or the balance with its earnings.
 */

@Composable
fun BruPlusComposable(
    modifier: Modifier = Modifier,
    model: HomeBruPlusModel,
    viewModel: ComponentViewModel = viewModel()
) {
    // The context is read during composition because composition locals cannot be read inside the
    // click lambda, which runs later.
    val context = LocalContext.current
    // collectAsState recomposes this function whenever the flow emits, and the value is passed
    // unchanged to Amount's hidden parameter.
    val isPeriodVisible by viewModel.hiddenBalance.collectAsState()

    ComponentLayout(
        modifier = modifier,
        model = model,
        isPeriodVisible = isPeriodVisible,
        onClick = {
            viewModel.navigate(
                context = context,
                action = model.goToSummary
            )
        }
    )
}

// ─── Component Layout ────────────────────────────────────────────────────

@Composable
private fun ComponentLayout(
    modifier: Modifier = Modifier,
    model: HomeBruPlusModel,
    isPeriodVisible: Boolean = false,
    onClick: () -> Unit
) {
    // The FTU branch passes only the percentage and the click handler, so the caller's modifier
    // and the hidden flag play no part there.
    if (model.showFtu) {
        RemuneratedFtu(
            balance = model.percentage,
            onClick = onClick
        )
    } else {
        RemuneratedContent(
            modifier = modifier,
            model = model,
            isPeriodVisible = isPeriodVisible,
            onClick = onClick
        )
    }
}

// ─── Remunerated Content ─────────────────────────────────────────────────

@Composable
private fun RowScope.BalanceAndEarnings(
    modifier: Modifier = Modifier,
    balance: Long = 0L,
    currency: Currency = Currency.ARS,
    percentage: Long = 0L,
    isPeriodVisible: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Because this is a RowScope extension, weight(1f) can claim the width left after the trailing
    // icon is measured, which keeps the icon pinned to the right edge.
    Column(
        modifier = modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        BoxesTitleText(
            text = stringResource(id = com.zalrilio.android.remunerated_account.R.string.remunerated_balance_title)
        )

        // Inside this row the amount and the pill are centred vertically, so pill text of a
        // different size still lines up with the balance.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Main balance
            Amount(
                amount = balance,
                currency = currency,
                textSize = 25.textSdp,
                textColor = colorResource(id = R.color.amount_text),
                centsBaselineShift = BaselineShift(0.45f),
                hidden = isPeriodVisible,
                showCents = true,
                onClick = onClick
            )

            // The spacer puts a fixed 6 sdp gap between the amount and the pill, whatever the
            // amount's width.
            Spacer(Modifier.width(6.sdp))

            // Earnings pill
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.sdp))
                    .background(
                        if (percentage >= 0) colorResource(id = R.color.earnings_positive_background)
                        else colorResource(id = R.color.earnings_negative_background)
                    )
                    .padding(
                        horizontal = 6.sdp,
                        vertical = 1.sdp
                    )
            ) {
                // The sign test picks both the pill background and the text colour: -150 uses the
                // negative pair, and both 0 and 150 use the positive pair. The value is formatted
                // with formatCentsLong before it goes into the string resource.
                Text(
                    text = stringResource(
                        id = com.zalrilio.android.remunerated_account.R.string.remunerated_earnings,
                        percentage.formatCentsLong()
                    ),
                    color = if (percentage >= 0) colorResource(id = R.color.earnings_positive_text)
                    else colorResource(id = R.color.earnings_negative_text),
                    fontSize = 11.textSdp,
                    fontWeight = FontWeight.Light,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}

/**
 * The whole row is clickable and Amount also gets onClick, so a tap on the amount or anywhere else
 * in the row runs the same navigation.
 */
@Composable
private fun RemuneratedContent(
    modifier: Modifier = Modifier,
    model: HomeBruPlusModel,
    isPeriodVisible: Boolean = false,
    onClick: () -> Unit
) {
    // rippleClickable comes before padding, so the clickable area includes the 10 sdp padding
    // rather than only the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .rippleClickable(onClick)
            .padding(10.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // ── LEFT COLUMN: Balance texts ──
        BalanceAndEarnings(
            balance = model.balance,
            currency = model.currency,
            percentage = model.percentage,
            isPeriodVisible = isPeriodVisible,
            onClick = onClick
        )

        // The trailing icon is a local drawable tinted with a colour resource; its horizontal
        // padding separates it from the weighted column.
        ImageResourceView(
            modifier = Modifier.padding(
                horizontal = 10.sdp
            ),
            imageResourceModel = ImageResourceModel.LocalImageModel(R.drawable.ic_content_trailing),
            localColorFilter = ColorFilter.tint(colorResource(id = R.color.content_icon_tint))
        )
    }
}

// ─── FTU State ───────────────────────────────────────────────────────────

@Composable
private fun RemuneratedFtu(
    balance: Long = 0L,
    onClick: () -> Unit = {}
) {
    // Padding comes after rippleClickable and background, so the tappable and coloured area also
    // covers the 2 sdp vertical padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable(onClick)
            .background(colorResource(id = R.color.ftu_background))
            .padding(vertical = 2.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // requiredWidth and requiredHeight force 60×62 sdp whatever the incoming constraints are.
        // The -2 sdp offset moves the drawing up into the row's top padding without changing the
        // measured size.
        ImageResourceView(
            modifier = Modifier
                .requiredWidth(60.sdp)
                .requiredHeight(62.sdp)
                .offset(y = -2.sdp),
            imageResourceModel = ImageResourceModel.LocalImageModel(
                com.zalrilio.android.remunerated_account.R.drawable.ftu_image
            )
        )

        // These fixed spacers on both sides of the text column give the only horizontal gaps,
        // because the row itself has vertical padding only.
        Spacer(Modifier.width(5.sdp))

        // weight(1f) gives the text column all the remaining width, so long strings wrap instead
        // of pushing the trailing icon off-screen.
        Column(
            modifier = Modifier
                .padding(vertical = 5.sdp)
                .weight(1f)
        ) {
            // The title formats its value with formatCentsLong, which treats the Long
            // as a cents amount.
            Text(
                text = stringResource(
                    id = com.zalrilio.android.remunerated_account.R.string.remunerated_ftu_title,
                    balance.formatCentsLong()
                ),
                color = colorResource(id = R.color.ftu_title_text),
                fontSize = 10.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
            // A 2 sdp gap separates the title from the subtitle.
            Spacer(Modifier.height(2.sdp))
            // The subtitle is a fixed string resource with no arguments, unlike the title, which
            // embeds the formatted value.
            Text(
                text = stringResource(id = com.zalrilio.android.remunerated_account.R.string.remunerated_ftu_subtitle),
                color = colorResource(id = R.color.ftu_subtitle_text),
                fontSize = 11.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        }
        Spacer(Modifier.width(5.sdp))

        // size(10.sdp) fixes the trailing icon to a small square, tinted with its own FTU colour
        // resource.
        ImageResourceView(
            modifier = Modifier.size(10.sdp),
            imageResourceModel = ImageResourceModel.LocalImageModel(R.drawable.ic_ftu_trailing),
            localColorFilter = ColorFilter.tint(colorResource(id = R.color.ftu_icon_tint))
        )
        // The 15 sdp trailing spacer acts as the right margin, because the row has no horizontal
        // padding.
        Spacer(Modifier.width(15.sdp))
    }
}
