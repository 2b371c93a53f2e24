/*
 * Builds the styled CVV verification prompt for a debit card by appending coloured text segments
 * to the injected SpannableStringBuilder. Plain segments use the CVV verification colour. The card
 * label and, when known, the last four digits use the highlight colour and are made bold. To do
 * that, the length is recorded before appending, and a bold span runs from it to the new length.
 */
package com.zalrilio.qr_pay.domain.usecase

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.qr_pay.R

class GetSpannableVerificationCvvDebitCardUseCase(
    private val builder: SpannableStringBuilder,
    private val stringUtil: GetStringUtil,
    private val colorProvider: GetActualColorProvider
) {

    /**
     * Construye el texto de verificación por CVV de la tarjeta de débito, con los datos de la tarjeta resaltados en negrita.
     * Si se conocen los últimos cuatro dígitos de la tarjeta, también se agregan al texto.
     */
    fun buildCvvVerificationText(debitCardLastFourNumberModel: String?): Spannable = builder
        .appendForegroundText(colorProvider.getActualColor(R.color.cvv_verification_text), stringUtil.getStringWithOptionalParam(R.string.cvv_verification_intro))
        .appendSpace()
        .appendForegroundText(colorProvider.getActualColor(R.color.cvv_verification_text), stringUtil.getStringWithOptionalParam(R.string.cvv_verification_instruction))
        .appendSpace()
        .run {
            // The start is captured before appending, so the bold span covers only the card label.
            // For example, if the text is 40 characters and the label adds 13, the span runs from
            // 40 to 53. SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at the start take the
            // bold, but not text added at the end.
            val start = length
            appendForegroundText(colorProvider.getActualColor(coreuiR.color.text_highlight), stringUtil.getStringWithOptionalParam(R.string.cvv_verification_debit_card))
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            this
        }.run {
            // A null or empty value leaves the text ending at the card label. Otherwise it adds
            // the card-ending segment and then the digits.
            if (debitCardLastFourNumberModel.isNullOrEmpty()) {
                this
            } else {
                appendSpace()
                .appendForegroundText(colorProvider.getActualColor(R.color.cvv_verification_text), stringUtil.getStringWithOptionalParam(R.string.cvv_verification_card_ending))
                .appendSpace()
                .also {
                    // This uses the same bold-span pattern as the card label, here measured with
                    // builder.length before and after the digits are appended.
                    val start = builder.length
                    appendForegroundText(colorProvider.getActualColor(coreuiR.color.text_highlight), stringUtil.getStringWithVarArgs(R.string.cvv_verification_last_four_digits, debitCardLastFourNumberModel))
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
}
