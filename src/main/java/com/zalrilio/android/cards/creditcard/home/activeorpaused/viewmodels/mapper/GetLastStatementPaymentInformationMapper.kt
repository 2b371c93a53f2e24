/*
 * Produces the styled payment information line for the last statement row. The last statement
 * config picks the message family. The statement status, or whether the current debt matches the
 * statement total, picks the exact resource. The due date, plus a formatted debt amount in some
 * cases, fills the parameters. The chosen string is parsed as HTML into a Spanned, so resources
 * may carry markup.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels.mapper

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.core.model.statement.CreditCardStatementStatus
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol

class GetLastStatementPaymentInformationMapper(
    private val getStringUtil: GetStringUtil,
    private val creditCardDateFormatter: CreditCardDateFormatter
) {

    /**
     * True only for PAID_MINIMUM; decides the resource in the stopped-for-this-statement branch
     * and the minimum-payment branch.
     */
    private fun isPaidMinimum(domainModel: LastStatement) = domainModel.status == CreditCardStatementStatus.PAID_MINIMUM

    /**
     * Matches only when a debt is present and its totalDebt exactly equals the statement's
     * totalDueAmount; a null debt never matches.
     */
    private fun isCurrentDebtMatching(
        domainModel: LastStatement,
        currentDebtDto: CreditCardCurrentDebtDto?
    ) = currentDebtDto != null && currentDebtDto.totalDebt == domainModel.totalDueAmount

    fun buildPaymentInfo(
        domainModel: LastStatement,
        lastStatementConfig: LastStatementConfig,
        currentDebtDto: CreditCardCurrentDebtDto?
    ): Spanned {
        val paymentInfo = when (lastStatementConfig) {
            LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement -> {
                if (isPaidMinimum(domainModel)) {
                    getStringUtil.getStringWithOptionalParam(
                        R.string.m2,
                        creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                    )
                } else {
                    getStringUtil.getStringWithOptionalParam(
                        R.string.l2,
                        creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                    )
                }
            }
            is LastStatementConfig.WillBePayedAutomatically -> {
                when (lastStatementConfig.pendingScheduledPayment.paymentType) {
                    CreditCardPaymentOption.FULL -> {
                        // Full payment: when the current debt equals the statement total, only the
                        // due date is shown; otherwise the current total debt, 0 when absent, is
                        // shown with the date.
                        if (isCurrentDebtMatching(domainModel, currentDebtDto)) {
                            getStringUtil.getStringWithOptionalParam(
                                R.string.o2,
                                creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                            )
                        } else {
                            getStringUtil.getStringWithTwoParams(
                                R.string.n2,
                                (currentDebtDto?.totalDebt ?: 0L).formatCurrencyWithSymbol(),
                                creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                            )
                        }
                    }
                    // Minimum payment: a statement already at PAID_MINIMUM shows only the date;
                    // otherwise the minimum payment debt, 0 when no debt is known, is formatted
                    // alongside it.
                    CreditCardPaymentOption.MINIMUM -> {
                        if (isPaidMinimum(domainModel)) {
                            getStringUtil.getStringWithOptionalParam(
                                R.string.k2,
                                creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                            )
                        } else {
                            getStringUtil.getStringWithTwoParams(
                                R.string.j2,
                                (currentDebtDto?.minimumPaymentDebt ?: 0L).formatCurrencyWithSymbol(),
                                creditCardDateFormatter.formatDateTime(domainModel.dueDate)
                            )
                        }
                    }
                }
            }
            // No statement yields an empty string, which parses to an empty Spanned.
            LastStatementConfig.ThereIsNoStatementYet -> {
                ""
            }
        }

        // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
        // single-argument overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(paymentInfo, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(paymentInfo)
        }
    }
}
