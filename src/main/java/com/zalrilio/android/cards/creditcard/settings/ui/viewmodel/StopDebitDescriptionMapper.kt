/*
 * Builds the stop-debit UI model from the current debt and the statement opening date. The total
 * debt is formatted with its currency symbol and appended in bold after the Z5 string. The month
 * name of the opening date is substituted into the a6 string, which stays plain text.
 */
package com.zalrilio.android.cards.creditcard.settings.ui.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardCurrentDebtDto
import com.zalrilio.android.cards.creditcard.di.CreditCardModule
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatMonthName
import java.util.Date

class StopDebitDescriptionMapper(
    private val getStringUtil: GetStringUtil,
    private val spannableStringBuilderProvider: CreditCardModule.SpannableStringBuilderProvider
) {
    fun buildUiModel(
        creditCardCurrentDebt: CreditCardCurrentDebtDto,
        openingDate: Date
    ): StopDebitUiModel {
        val builder = spannableStringBuilderProvider.provideSpannableStringBuilder()
        val totalDebtAmount = creditCardCurrentDebt.totalDebt
            .formatCurrencyWithSymbol()
        val monthName = openingDate.formatMonthName()
        builder.append(getStringUtil.getStringWithOptionalParam(R.string.Z5))
        builder.appendSpace()
        // If the Z5 string and the space leave 14 characters, a nine-character amount is bolded
        // over [14, 23).
        val startIndexOfSpan = builder.length
        builder.append(totalDebtAmount)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfSpan,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val fewPaymentText = getStringUtil.getStringWithVarArgs(
            R.string.a6, monthName
        )
        // paymentMonth gets the plain a6 text, and paymentTotalAmount gets the builder carrying
        // the bold amount.
        return StopDebitUiModel(
            paymentMonth = fewPaymentText,
            paymentTotalAmount = builder
        )
    }
}
