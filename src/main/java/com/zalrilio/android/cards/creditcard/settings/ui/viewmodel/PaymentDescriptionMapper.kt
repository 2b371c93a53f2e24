/*
 * Turns an optional last-statement configuration into styled description text, or null when there
 * is no configuration. A single `when` branches on the configuration kind. For a scheduled
 * automatic payment, it joins resource strings with the lowercased payment type and the formatted
 * scheduled date. The type and the date are made bold by spans set right after each is appended.
 * Strings come from GetStringUtil, the date from CreditCardDateFormatter, and each builder from
 * the injected provider.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.di.CreditCardModule
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil

class PaymentDescriptionMapper(
    private val creditCardDateFormatter: CreditCardDateFormatter,
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: CreditCardModule.SpannableStringBuilderProvider
) {
    fun createDescription(
        lastStatementConfig: LastStatementConfig?
    ): Spannable? {
        // The `when` is an expression, so every configuration kind must yield a value; a missing
        // configuration gives null rather than a builder.
        return when (lastStatementConfig) {
            null -> null
            LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement -> {
                val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
                builder.append(
                    getStringUtil.getStringWithOptionalParam(R.string.G2)
                )
                builder
            }
            is LastStatementConfig.WillBePayedAutomatically -> {
                val paymentDate = creditCardDateFormatter
                    .formatDateTime(lastStatementConfig.pendingScheduledPayment.scheduledDate)
                // Kotlin's lowercase() uses the invariant locale, so the casing of the type does
                // not depend on the device locale.
                val paymentType =
                    when (lastStatementConfig.pendingScheduledPayment.paymentType) {
                        CreditCardPaymentOption.FULL -> getStringUtil
                            .getStringWithOptionalParam(R.string.l6)
                            .lowercase()
                        CreditCardPaymentOption.MINIMUM -> getStringUtil
                            .getStringWithOptionalParam(R.string.X2)
                            .lowercase()
                    }
                val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
                builder.append(
                    getStringUtil.getStringWithOptionalParam(R.string.O5)
                )
                builder.appendSpace()
                // The span starts at the length before the type is appended: with 11 characters
                // already in the builder and a four-letter type, the bold span covers [11, 15).
                var startIndexOfSpan = builder.length
                builder.append(paymentType)
                // INCLUSIVE_EXCLUSIVE does not extend the span over characters added at its end,
                // so the space and the P5 string appended next stay unbolded.
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndexOfSpan,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.appendSpace()
                builder.append(
                    getStringUtil.getStringWithOptionalParam(R.string.P5)
                )
                builder.appendSpace()
                startIndexOfSpan = builder.length
                builder.append(paymentDate)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndexOfSpan, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder
            }
            // With no statement yet, the result is a builder with nothing appended by this method,
            // not null.
            LastStatementConfig.ThereIsNoStatementYet -> {
                spannableStringBuilderProvider.provideSpannableStringBuilder()
            }
        }
    }
}
