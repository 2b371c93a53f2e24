/*
 * Builds the styled info label that explains how the last statement will be handled under its
 * payment configuration. Each call takes a new builder from the injected provider, fills it
 * according to the configuration case, and returns it. A stopped automatic payment gives one fixed
 * sentence. A scheduled automatic payment gives a sentence that names the lowercased payment
 * option and ends with the scheduled date in bold. When there is no statement yet, the builder is
 * returned empty.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import javax.inject.Inject

class LastStatementConfigInfoLabelMapper @Inject constructor(
    private val dateFormatter: CreditCardDateFormatter,
    private val stringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider
) {

    fun buildInfoLabel(config: LastStatementConfig): Spannable {
        val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        return when (config) {
            LastStatementConfig.AutomaticPaymentIsStoppedJustForThisStatement -> builder.append(
                stringUtil.getStringWithOptionalParam(R.string.credit_card_automatic_payment_stopped_info)
            )

            is LastStatementConfig.WillBePayedAutomatically -> {
                // The date is formatted up front, before any text is appended, so the builder is
                // only touched once every piece is ready.
                val formattedDate =
                    dateFormatter.formatDateTime(config.pendingScheduledPayment.scheduledDate)
                // The option name is lowercased so that it reads as a word inside the sentence
                // rather than as a capitalised title.
                val optionLabel = when (config.pendingScheduledPayment.paymentType) {
                    CreditCardPaymentOption.MINIMUM ->
                        stringUtil.getStringWithOptionalParam(R.string.credit_card_payment_option_minimum).lowercase()

                    CreditCardPaymentOption.FULL ->
                        stringUtil.getStringWithOptionalParam(R.string.credit_card_payment_option_full).lowercase()
                }

                // The pieces are joined in a fixed order: info prefix, space, option, space, date
                // prefix, space, date. For a MINIMUM payment this gives "<prefix> minimum <date
                // prefix> <date>".
                builder.apply {
                    append(stringUtil.getStringWithOptionalParam(R.string.credit_card_automatic_payment_info_prefix))
                    appendSpace()
                    append(optionLabel)
                    appendSpace()
                    append(stringUtil.getStringWithOptionalParam(R.string.credit_card_automatic_payment_info_date_prefix))
                    appendSpace()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The length is read before the date is appended, so the bold span runs from
                    // the start of the date to the new end and covers only the date.
                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start is also
                    // bold, while text added after its end is not.
                    val originalLength = length
                    append(formattedDate)
                    setSpan(boldSpan, originalLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // No text is added here, so callers get an empty Spannable instead of null.
            LastStatementConfig.ThereIsNoStatementYet -> builder
        }
    }
}
