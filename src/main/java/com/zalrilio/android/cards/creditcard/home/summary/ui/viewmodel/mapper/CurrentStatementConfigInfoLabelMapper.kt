/*
 * Builds the styled payment-configuration label for the current statement. Each call takes a
 * builder from the provider. With no payment settings, the builder holds a single resource string.
 * Otherwise it joins a lead-in, the chosen payment option in lower case, a connector string and
 * the formatted payment date, with the date in bold.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.text.Spannable
import androidx.core.text.bold
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import java.util.Date

class CurrentStatementConfigInfoLabelMapper(
    private val creditCardDateFormatter: CreditCardDateFormatter,
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider
) {
    fun buildLabel(
        paymentSettings: PaymentSettings?,
        paymentDate: Date
    ): Spannable {
        val paymentConfigLabel = spannableStringBuilderProvider.provideSpannableStringBuilder()
        // Null settings return before the date is formatted, so paymentDate is not used in that
        // case.
        if (paymentSettings == null) {
            return paymentConfigLabel.append(
                getStringUtil.getStringWithOptionalParam(
                    R.string.G2
                )
            )
        }

        val paymentDateText = creditCardDateFormatter.formatDateTime(paymentDate)
        // This when has no else branch, so a new PaymentOption value will not compile until it
        // gets its own text here.
        val paymentOptionText = when (paymentSettings.paymentOption) {
            PaymentOption.FULL -> getStringUtil.getStringWithOptionalParam(R.string.l6)
                .lowercase()
            PaymentOption.MINIMUM -> getStringUtil.getStringWithOptionalParam(
                R.string.X2
            ).lowercase()
        }

        // The label reads as lead-in, space, option word, space, connector, space, bold date;
        // every piece is appended into paymentConfigLabel, which is then returned.
        paymentConfigLabel.append(
            getStringUtil.getStringWithOptionalParam(
                R.string.O0
            )
        )
            .appendSpace()
            .append(paymentOptionText)
            .appendSpace()
            .append(getStringUtil.getStringWithOptionalParam(R.string.P0))
            .appendSpace()
            .bold { append(paymentDateText) }
        return paymentConfigLabel
    }
}
