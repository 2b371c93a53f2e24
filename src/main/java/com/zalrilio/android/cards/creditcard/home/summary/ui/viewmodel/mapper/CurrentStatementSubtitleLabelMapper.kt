/*
 * Puts the days-left-to-close text for a statement's closing date into a builder from the
 * provider. It adds no styling, so callers get a Spannable even though all of the wording comes
 * from GetDaysLeftToCloseMapper.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper

import android.text.Spannable
import com.zalrilio.android.cards.creditcard.core.model.CurrentStatementDto
import com.zalrilio.android.cards.creditcard.di.CreditCardModule.SpannableStringBuilderProvider

class CurrentStatementSubtitleLabelMapper(
    private val spannableStringBuilderProvider: SpannableStringBuilderProvider,
    private val getDaysLeftToCloseMapper: GetDaysLeftToCloseMapper
) {
    fun buildSubtitle(currentStatementDto: CurrentStatementDto): Spannable {
        return spannableStringBuilderProvider.provideSpannableStringBuilder()
            .append(getDaysLeftToCloseMapper.getDaysLeftToCloseText(currentStatementDto.closingDate))
    }
}
