/*
 * Lays out the order detail sheet for one CardlessTransaction: a close button stacked in a Box
 * with a centered column that holds the transaction icon, a header, a problem chip, the token and
 * reminder text. Data flows one way from the transaction into the private composables. The only
 * outputs are the onClose and onProblem callbacks, passed straight to the close button and the
 * chip. The transaction type picks both the icon and the title wording, and the header mixes plain
 * and bold spans built from string resources.
 */
package com.zalrilio.android.depositwithdraw.ui.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.zalrilio.android.core.util.extensions.formatAmountWithoutDecimals
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType

/**
 * A composable lambda held in a top-level value that draws the info icon tinted with the primary
 * color and labelled for accessibility.
 */
val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(CoreR.drawable.ic_info),
        contentDescription = stringResource(com.zalrilio.android.coreui.R.string.insurance_info),
        tint = MaterialTheme.colors.primary
    )
}
/**
 * The RowScope receiver means this lambda can only be invoked inside a row-scoped content slot,
 * such as a Chip's label.
 */
val textLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(com.zalrilio.android.depositwithdraw.R.string.orden_detail_chip),
        modifier = Modifier.padding(horizontal = 10.sdp, vertical = 5.sdp),
        color = colorResource(CoreR.color.text_primary),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}

@Composable
fun OrdenDetailBottomSheet(
    transaction: CardlessTransaction,
    onClose: () -> Unit = {},
    onProblem: () -> Unit = {}
) {
    // Box stacks its children at the top-left, so the close button shares its area with the column
    // instead of sitting in a row above it, and the column is drawn after the button.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CloseButtonBottomSheet(onClose)
        Column(
            modifier = Modifier.padding(10.sdp),
            verticalArrangement = Arrangement.spacedBy(10.sdp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The call order here is the top-to-bottom order on screen, with 10.sdp between items.
            MainIcon(transaction)
            Header(transaction.dni, transaction)
            ProblemButton(onProblem)
            TokenDepositWithdraw(transaction)
            ReminderMessages()
        }
    }
}

@Composable
private fun CloseButtonBottomSheet(onClick: () -> Unit = {}) =
    IconButton(onClick = onClick) {
        Icon(painterResource(id = R.drawable.ic_close), stringResource(id = R.string.orden_detail_close))
    }

@Composable
private fun MainIcon(transaction: CardlessTransaction) {
    // size is applied before padding, so the 15.sdp top padding comes out of the 75.sdp height,
    // leaving a 60 by 60 area for the image.
    val modifier = Modifier
        .size(60.sdp, 75.sdp)
        .padding(top = 15.sdp)
    // The when is used as a value with no else branch, so it must name every transaction type; a
    // new type will not compile here or in Header until it is given an icon and a title.
    val drawable = when (transaction.transactionType) {
        CardlessTransactionType.CASHIN, CardlessTransactionType.CASHINPLUS -> R.drawable.ic_transaction_payed
        CardlessTransactionType.CASHOUT -> R.drawable.ic_transaction_received
    }
    // The type's action resource becomes the image's content description.
    val contentDescription = stringResource(transaction.transactionType.action)
    Image(painterResource(drawable), contentDescription, modifier)
}

@Composable
private fun Header(dni: String?, transaction: CardlessTransaction) {
    // Plain and bold pieces alternate: intro, bold highlight, DNI intro, bold DNI, middle, bold
    // end, then the closing text. Plain pieces take the text_secondary color given to the Text
    // below, and bold ones override it with text_primary.
    val primary = buildAnnotatedString {
        append(stringResource(R.string.orden_detail_header_intro))

        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.orden_detail_header_highlight))
        }

        append(stringResource(R.string.orden_detail_header_dni_intro))

        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            // Falls back to the raw DNI when it cannot be formatted
            append(stringResource(R.string.orden_detail_header_dni, dni?.formatAmountWithoutDecimals() ?: dni.orEmpty()))
        }

        append(stringResource(R.string.orden_detail_header_middle))
        // Only this join gets an explicit space; the other pieces are joined exactly as their
        // resources read.
        append(" ")
        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.orden_detail_header_bold_end))
        }
        append(stringResource(R.string.orden_detail_header_end))
    }

    // The amount goes through formatCentsLong once and fills the format argument of whichever
    // title the type selects.
    val amount = transaction.amount.formatCentsLong()
    val title = when (transaction.transactionType) {
        CardlessTransactionType.CASHIN, CardlessTransactionType.CASHINPLUS -> {
            stringResource(R.string.orden_detail_deposit_title, amount)
        }
        CardlessTransactionType.CASHOUT -> {
            stringResource(R.string.orden_detail_withdraw_title, amount)
        }
    }
    // The positional arguments are text, modifier and color.
    Text(
        title, Modifier, colorResource(CoreR.color.text_primary),
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.h6
    )
    Text(
        primary, Modifier, colorResource(CoreR.color.text_secondary), style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Center
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ProblemButton(onClick: () -> Unit = {}) {
    // The OptIn on this function is what allows the experimental Material Chip; tapping it runs
    // onProblem from the sheet.
    Chip(
        onClick = onClick,
        colors = ChipDefaults.chipColors(
            backgroundColor = colorResource(CoreR.color.chip_background),
        )
    ) {
        Text(
            stringResource(R.string.orden_detail_problem_button)
        )
    }
}

@Composable
private fun TokenDepositWithdraw(transaction: CardlessTransaction) {
    Text(
        stringResource(R.string.orden_detail_token_title),
        Modifier,
        colorResource(CoreR.color.text_primary),
        style = MaterialTheme.typography.overline,
        fontWeight = FontWeight.Normal,
    )
    // The token is shown large in the primary color, and the 10.textSdp letter spacing spreads its
    // characters apart.
    Text(
        transaction.token,
        Modifier,
        MaterialTheme.colors.primary,
        style = MaterialTheme.typography.h3,
        fontWeight = FontWeight.Bold,
        letterSpacing = 10.textSdp
    )
}

@Composable
private fun ReminderMessages() {
    // Builds three paragraphs split by blank lines, each a plain sentence followed by a bold
    // phrase; the closing text follows the third bold phrase with no break.
    val message = buildAnnotatedString {
        append(stringResource(R.string.orden_detail_reminder_first))

        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.orden_detail_reminder_first_bold))
        }
        append("\n\n")
        append(stringResource(R.string.orden_detail_reminder_second))
        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.orden_detail_reminder_second_bold))
        }
        append("\n\n")
        append(stringResource(R.string.orden_detail_reminder_third))
        withStyle(
            SpanStyle(
                color = colorResource(CoreR.color.text_primary),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.orden_detail_reminder_third_bold))
        }
        append(stringResource(R.string.orden_detail_reminder_end))
    }
    // The letterSpacing and color arguments override the values in the button typography style.
    Text(
        text = message,
        modifier = Modifier.padding(horizontal = 5.sdp),
        color = colorResource(CoreR.color.text_secondary),
        letterSpacing = 1.textSdp,
        style = MaterialTheme.typography.button,
    )
}
