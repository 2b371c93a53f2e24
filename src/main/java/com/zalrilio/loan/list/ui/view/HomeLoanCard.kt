/*
 * Renders a clickable loan summary card for a list. HomeLoanCard turns list-level fields into
 * LoanCard's parameters. LoanCard draws the card only when an amount exists, and it passes a
 * "$"-prefixed amount string down to CardContent. CardContent stacks a header row, the loan type,
 * the amount and a closing line of text. A single flag, the overdue/border flag, drives three
 * things at once: the card's border, whether the header may show a secondary icon instead of the
 * installments counter, and whether the closing line is the labelled payment date or a single-line
 * action label.
 */
package com.zalrilio.loan.list.ui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.conditional
import com.zalrilio.loan.R as LoanR

/**
 * Shows the amount string exactly as given; LoanCard has already done the formatting, including
 * the currency prefix.
 */
@Composable
private fun AmountText(text: String) {
    Text(
        text,
        color = colorResource(id = R.color.text_primary),
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Lays out the card body from top to bottom: header, a 16 spacer, type, amount, a 2 spacer, then
 * one of two footer lines. Both footers receive the same date string, so it ends up either as the
 * value after the payment-date label or as the whole action label.
 */
@Composable
private fun CardContent(
    type: String,
    amount: String,
    date: String,
    @DrawableRes iconRes: Int,
    tintColor: Color,
    installmentsPaid: Int?,
    installmentsTotal : Int?,
    hasSecondaryIcon: Boolean,
    @DrawableRes secondaryIcon: Int?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(14.sdp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        LoanHeader(
            iconRes = iconRes,
            tintColor = tintColor,
            installmentsPaid = installmentsPaid,
            installmentsTotal = installmentsTotal,
            hasSecondaryIcon = hasSecondaryIcon,
            secondaryIcon = secondaryIcon
        )
        Spacer(modifier = Modifier
            .height(16.sdp))
        LoanTypeText(type)
        AmountText(amount)
        Spacer(modifier = Modifier
            .height(2.sdp))
        (if (!hasSecondaryIcon) {
            LoanPaymentDateText(date)
        } else {
            RequiredActionLabel( date)
        })
    }
}
/**
 * Draws the card itself. A null amount renders nothing at all, not even an empty card, so onClick
 * can never fire for such an item. A non-null amount is shown as "$" followed by the result of
 * formatAmount.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoanCard(
    modifier: Modifier = Modifier,
    type: String,
    amount: Long?,
    date: String,
    @DrawableRes iconRes: Int,
    tintColor: Color,
    isHighlighted: Boolean,
    installmentsPaid: Int? = null,
    installmentsTotal : Int? = null,
    hasBorder: Boolean = false,
    @DrawableRes secondaryIcon: Int? = null,
    onClick: () -> Unit
) {
    val sidePadding = 12.sdp
    amount?.let {

        Card(
            onClick = onClick,
            // Highlighted cards are inset from the start, the others from the end
            modifier = modifier
                .fillMaxWidth()
                .conditional(
                    isHighlighted,
                    { padding(start = sidePadding) },
                    { padding(end = sidePadding) }
                ),
            shape = RoundedCornerShape(18.sdp),
            backgroundColor = colorResource(id = R.color.card_background),
            border = if (hasBorder) {
                // Without a border the parameter is null, so the Card is drawn with no outline.
                BorderStroke(2.sdp, colorResource(id = R.color.card_border))
            } else {
                null
            },
            elevation = 1.dp
        ) {
            // hasBorder is passed on as hasSecondaryIcon. A bordered card therefore also switches
            // its footer to the action label, and it shows secondaryIcon instead of the counter
            // when that resource is non-null.
            CardContent(
                type = type,
                amount = "$${formatAmount(it)}",
                date = date,
                iconRes = iconRes,
                tintColor = tintColor,
                installmentsPaid = installmentsPaid,
                installmentsTotal = installmentsTotal,
                hasSecondaryIcon = hasBorder,
                secondaryIcon = secondaryIcon
            )
        }

    }
}

    /**
     * Builds the header row, with the tinted main icon at the start and, pushed to the end by
     * SpaceBetween, either the secondary icon or the installments counter. The secondary icon
     * needs both hasSecondaryIcon and a non-null resource. If the flag is set but secondaryIcon is
     * null, the counter is shown instead. Both icons share the same tint.
     */
    @Composable
    private fun LoanHeader(
        @DrawableRes iconRes: Int,
        tintColor: Color,
        installmentsPaid: Int?,
        installmentsTotal: Int?,
        hasSecondaryIcon: Boolean,
        @DrawableRes secondaryIcon: Int? = null
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(27.sdp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(tintColor)
            )
            if (hasSecondaryIcon && secondaryIcon != null) {
                Image(
                    painter = painterResource(secondaryIcon),
                    contentDescription = null,
                    modifier = Modifier.size(18.sdp),
                    colorFilter = ColorFilter.tint(tintColor),
                    contentScale = ContentScale.FillWidth,

                )
            } else {
                LoanInstallmentsCounter(
                    installmentsPaid = installmentsPaid,
                    installmentsTotal = installmentsTotal,
                    modifier = Modifier
                )
            }
        }
    }

    /**
     * Draws a rounded counter such as "3 de 12", with the paid count in bold and the total in
     * normal weight, each in its own color. If either count is null, nothing is emitted and the
     * end of the header row stays empty.
     */
    @Composable
    private fun LoanInstallmentsCounter(installmentsPaid: Int?, installmentsTotal: Int?, modifier: Modifier = Modifier) {
        if(installmentsPaid != null && installmentsTotal != null) {
            Box(
                modifier = modifier
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = R.color.installments_counter_border),
                        shape = RoundedCornerShape(15.sdp)
                    )
                    .padding(horizontal = 7.sdp, vertical = 3.sdp)
                    .wrapContentSize(),
                ) {
                Text(buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            colorResource(R.color.installments_counter_paid),
                            11.textSdp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily
                        )
                    ) {
                        append("${installmentsPaid}")
                    }
                    withStyle(
                        SpanStyle(
                            colorResource(LoanR.color.installments_counter_total),
                            11.textSdp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = defaultFontFamily
                        )
                    ) {
                        // The leading space keeps the two styled spans apart: paid 3 and total 12
                        // give "3" followed by " de 12".
                        append(" de $installmentsTotal")
                    }
                })
            }
        }
    }

    /**
     * Shows the payment-date label resource followed directly by the date in one row. No spacer
     * sits between them, so any gap has to come from the label text itself.
     */
    @Composable
    private fun LoanPaymentDateText(date: String) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(LoanR.string.payment_date_label),
                color = colorResource(LoanR.color.payment_date_label_text),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Light,
                fontFamily = defaultFontFamily
            )

            Text(
                text = date,
                color = colorResource(id = R.color.text_primary),
                fontSize = 14.textSdp,
                fontWeight = FontWeight.Light,
                fontFamily = defaultFontFamily
            )
        }
    }

    /**
     * Draws a small bold caption with the loan type, placed between the header and the amount.
     */
    @Composable
    private fun LoanTypeText(type: String) {
        Text(
            text = type,
            color = colorResource(id = LoanR.color.loan_type),
            fontSize = 10.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily
        )
    }


    /**
     * Footer used for bordered cards. maxLines = 1 keeps a long label from adding lines to the
     * card body.
     */
    @Composable
    private fun RequiredActionLabel(
        label: String,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                color = colorResource(R.color.text_primary),
                fontSize = 14.textSdp,
                fontWeight = FontWeight.Light,
                fontFamily = defaultFontFamily,
                maxLines = 1
            )
        }
    }

/**
 * Adapts home-list fields to LoanCard: isEven picks which side gets the highlight inset, and
 * isOverdue turns on the border, the secondary icon and the action-label footer. The date joins
 * the subtitle, dropped when empty, and paymentDays, dropped when null, with one space. For
 * example, subtitle "Due" with paymentDays "in 3 days" gives "Due in 3 days", an empty subtitle
 * gives "in 3 days", and an empty subtitle with null paymentDays gives an empty string.
 */
@Composable
fun HomeLoanCard(
    modifier: Modifier = Modifier,
    title: String,
    amount: Long?,
    subtitle: String,
    paymentDays: String?,
    color: Color,
    isEven: Boolean,
    @DrawableRes iconRes: Int,
    paidInstallments: Int? = null,
    totalInstallments: Int? = null,
    isOverdue: Boolean = false,
    @DrawableRes overdueDetail: Int? = null,
    onClick: () -> Unit
) = LoanCard(
    modifier = modifier,
    type = title,
    amount = amount,
    date = listOfNotNull(subtitle.takeIf { it.isNotEmpty() }, paymentDays).joinToString(" "),
    iconRes = iconRes,
    tintColor = color,
    isHighlighted = isEven,
    installmentsPaid = paidInstallments,
    installmentsTotal = totalInstallments,
    hasBorder = isOverdue,
    secondaryIcon = overdueDetail,
    onClick = onClick
)
