/*
 * Renders an empty-state transactions block as two stacked cards: one shows the caller's bankData
 * string with two copy buttons, the other offers four icon shortcuts. The public composable holds
 * no state; it passes its inputs down to private pieces, and every click goes straight to one of
 * the caller's lambdas. hasAlias is the only input that changes behaviour, because it decides
 * whether the alias button is enabled. Shared look comes from BaseButton and ActionItem, and sizes
 * use sdp and textSdp units throughout.
 */
package com.zalrilio.android.transactions.home_component.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.singleClickable
import com.zalrilio.android.transactions.R as TransactionsR

/**
 * Entry point for callers. Only modifier is applied to the outer Column; the six lambdas are
 * forwarded unchanged, and none is called during composition.
 */
@Composable
fun EmptyHomeTransactionComponent(
    modifier: Modifier = Modifier,
    bankData: String,
    hasAlias: Boolean,
    onCopyAlias: () -> Unit,
    onCopyCBU: () -> Unit,
    onActionTransfer: () -> Unit,
    onActionMP: () -> Unit,
    onActionPaFa: () -> Unit,
    onActionLinkAccount: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Arguments are positional, in MainCard's order: bankData becomes its text parameter.
        MainCard(bankData, hasAlias, onCopyAlias, onCopyCBU)
        // The 12.sdp top padding comes before OptionsCard's own clip and background, so it becomes
        // a gap between the two cards rather than space inside the second.
        OptionsCard(
            modifier = Modifier.padding(top = 12.sdp),
            onActionTransfer = onActionTransfer,
            onActionMP = onActionMP,
            onActionPaFa = onActionPaFa,
            onActionLinkAccount = onActionLinkAccount,
        )
    }
}

@Composable
private fun MainCard(
    text: String,
    hasAlias: Boolean,
    onCopyAlias: () -> Unit,
    onCopyCBU: () -> Unit
) {
    // Four colors are spread evenly at 0, 1/3, 2/3 and 1 along the line, so the repeated first
    // color fills about two-thirds and only the last third blends into the fourth. The start is
    // given in pixels; the default end of Offset.Infinite resolves to the far corner of the drawn
    // area.
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.y),
            colorResource(R.color.y),
            colorResource(R.color.y),
            colorResource(R.color.A),
        ),
        start = Offset(0.1f, 0.7f)
    )

    // clip comes before background so the gradient follows the 14.sdp rounded corners, and padding
    // comes after it so the 12.sdp inset sits inside the colored area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp))
            .background(gradientBrush)
            .padding(12.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(TransactionsR.string.W),
            color = colorResource(R.color.H1),
            fontSize = 20.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        )

        // Same base color as the title below, drawn at 70% opacity.
        Text(
            text = stringResource(TransactionsR.string.R_transactions),
            color = colorResource(R.color.D1).copy(alpha = 0.70f),
            fontSize = 11.textSdp,
            fontFamily = defaultFontFamily,
            modifier = Modifier.padding(top = 6.sdp)
        )

        // Kotlin's uppercase() ignores the device locale, so the label's casing does not change
        // with the device language.
        Text(
            text = stringResource(TransactionsR.string.Q_transactions).uppercase(),
            color = colorResource(R.color.D1),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
            modifier = Modifier.padding(top = 14.sdp)
        )

        // bankData is drawn through AutoSizeText with the range (12, 24, step 1) and a line count
        // of 1.
        AutoSizeText(
            text,
            FontSizeRange(12.textSdp, 24.textSdp, 1.textSdp),
            1,
            Modifier.padding(top = 6.sdp),
            colorResource(R.color.D1),
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )

        // The row height is fixed at 30.sdp, and both buttons fill that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.sdp, bottom = 4.sdp)
                .height(30.sdp),
            horizontalArrangement = Arrangement.Start
        ) {
            // Equal weights split the width left after the 16.sdp spacer; in a 216.sdp row, each
            // button gets 100.sdp.
            AliasButton(
                modifier = Modifier.weight(1f),
                hasAlias = hasAlias,
                onClick = onCopyAlias
            )

            Spacer(modifier = Modifier.Companion.width(16.sdp))
            CbuButton(
                modifier = Modifier.weight(1f),
                onClick = onCopyCBU
            )
        }
    }
}

@Composable
private fun OptionsCard(
    modifier: Modifier,
    onActionTransfer: () -> Unit,
    onActionMP: () -> Unit,
    onActionPaFa: () -> Unit,
    onActionLinkAccount: () -> Unit
) {
    // The caller's modifier is applied first, so its padding lands outside the clipped, colored
    // card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp))
            .background(colorResource(R.color.N))
            .padding(12.sdp)
    ) {
        Text(
            text = stringResource(TransactionsR.string.S_transactions),
            modifier = Modifier.Companion.padding(
                start = 8.sdp, top = 8.sdp, bottom = 6.sdp
            ),
            color = colorResource(R.color.K),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
        )

        // Four items with weight 1f each get a quarter of the row width, inside a fixed 74.sdp
        // height.
        Row(
            modifier = Modifier
                .padding(top = 8.sdp)
                .fillMaxWidth()
                .height(74.sdp)
        ) {

            ActionItem(
                modifier = Modifier.weight(1f),
                painter = painterResource(TransactionsR.drawable.p_transactions),
                text = stringResource(TransactionsR.string.Z_transactions),
                onClick = onActionTransfer
            )

            ActionItem(
                modifier = Modifier.weight(1f),
                painter = painterResource(R.drawable.M),
                text = stringResource(TransactionsR.string.X),
                onClick = onActionMP
            )

            ActionItem(
                modifier = Modifier.weight(1f),
                painter = painterResource(TransactionsR.drawable.o_transactions),
                text = stringResource(TransactionsR.string.Y_transactions),
                onClick = onActionPaFa
            )

            ActionItem(
                modifier = Modifier.weight(1f),
                painter = painterResource(TransactionsR.drawable.n),
                text = stringResource(TransactionsR.string.V),
                onClick = onActionLinkAccount
            )
        }
    }
}

/**
 * Icon-over-label tile. Only the icon Box handles clicks, through singleClickable; the label does
 * not.
 */
@Composable
private fun ActionItem(
    modifier: Modifier,
    painter: Painter,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // The Box has no explicit size. paint sizes it from the painter's intrinsic size, clip
        // crops it to a circle, and the click target is that circle alone.
        Box(
            modifier = modifier
                .padding(bottom = 4.sdp)
                .clip(CircleShape)
                .paint(painter = painter, contentScale = ContentScale.Crop)
                .align(Alignment.CenterHorizontally)
                .singleClickable(onClick)
        )
        // Passing minLines = 2 lets a one-line label take the same height as a two-line one, which
        // keeps the four tiles aligned.
        AutoSizeText(
            text,
            FontSizeRange(8.textSdp, 10.textSdp, 1.textSdp),
            2,
            Modifier.Companion.fillMaxWidth(),
            colorResource(R.color.O0),
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Companion.Center,
            minLines = 2
        )
    }
}

/**
 * When hasAlias is false the Card is disabled, so onCopyAlias cannot fire and the disabled text
 * color is used.
 */
@Composable
private fun AliasButton(
    modifier: Modifier,
    hasAlias: Boolean,
    onClick: () -> Unit
) {
    BaseButton(
        modifier = modifier.fillMaxHeight(),
        text = stringResource(TransactionsR.string.T_transactions),
        enabledContainerColor = colorResource(R.color.D1),
        enabledContentColor = colorResource(R.color.J),
        enabled = hasAlias,
        onClick = onClick
    )
}

/**
 * Leaves enabled at its default of true, so this button is always clickable.
 */
@Composable
private fun CbuButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    BaseButton(
        modifier = modifier.fillMaxHeight(),
        text = stringResource(TransactionsR.string.U),
        enabledContainerColor = colorResource(R.color.D1).copy(alpha = 0.1f),
        enabledContentColor = colorResource(R.color.D1),
        onClick = onClick
    )
}

/**
 * Pill-shaped, flat (elevation 0) Card holding centered uppercase text. Each color is chosen by
 * the enabled flag.
 */
@Composable
private fun BaseButton(
    modifier: Modifier,
    text: String,
    enabledContainerColor: Color,
    enabledContentColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Colors for the disabled state: a resource for the background and a hard-coded ARGB value for
    // the text.
    val disabledBg = colorResource(R.color.p0)
    val disabledContent = Color(0xFFBFBFBF)

    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight(),
        enabled = enabled,
        shape = CircleShape,
        colors = CardDefaults.cardColors().copy(
            containerColor = if (enabled) enabledContainerColor else disabledBg,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.sdp)
    ) {
        // fillMaxSize spans the whole pill, then wrapContentHeight shrinks the text to its own
        // height and centers it vertically.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically),
            color = if (enabled) enabledContentColor else disabledContent,
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
