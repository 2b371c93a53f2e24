/*
 * Builds the title and subtitle texts for the report-card screen from a ReportCardInfo, resolving
 * string resources through the injected GetStringUtil. A debit card always gets the same pair of
 * texts. A credit card's texts depend on its CreditCardType, and each of its types puts one card
 * detail into the title. The result is a plain ReportCardTextsModel, and nothing is kept between
 * calls.
 */
package com.zalrilio.android.cards.domain.reportcard

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo.CreditCardType
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.cards.ui.models.cardreport.ReportCardTextsModel
import com.zalrilio.android.core.usecase.GetStringUtil

class GetReportCardScreenTextsUseCase(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Both when blocks are used as values, so the compiler requires them to cover every
     * ReportCardInfo subtype and every CreditCardType; adding a new one stops the build until a
     * branch is written here.
     */
    fun createScreenTexts(reportCardInfo: ReportCardInfo): ReportCardTextsModel {
        return when (reportCardInfo) {
            is ReportCardInfo.ReportDebitCardInfo -> {
                ReportCardTextsModel(
                    reportCardTitle = getStringUtil.getFormattedString(R.string.report_debit_card_title),
                    reportCardSubtitle = getStringUtil.getFormattedString(R.string.report_debit_card_description),
                )
            }

            is ReportCardInfo.ReportCreditCardInfo -> {
                when (reportCardInfo.cardType) {
                    CreditCardType.PLASTIC -> {
                        // PLASTIC and VIRTUAL pass last4 as the title's format argument, while
                        // PLASTIC_EXTENSION passes the cardholder's name instead. No subtitle in
                        // any branch takes an argument.
                        ReportCardTextsModel(
                            reportCardTitle = getStringUtil.getStringWithVarArgs(
                                R.string.report_credit_card_plastic_title,
                                reportCardInfo.last4
                            ),
                            reportCardSubtitle = getStringUtil.getFormattedString(R.string.report_credit_card_plastic_description)
                        )
                    }

                    CreditCardType.PLASTIC_EXTENSION -> {
                        ReportCardTextsModel(
                            reportCardTitle = getStringUtil.getStringWithVarArgs(
                                R.string.report_credit_card_extension_title,
                                reportCardInfo.cardHolderName
                            ),
                            reportCardSubtitle = getStringUtil.getFormattedString(R.string.report_credit_card_extension_description)
                        )
                    }

                    CreditCardType.VIRTUAL -> {
                        ReportCardTextsModel(
                            reportCardTitle = getStringUtil.getStringWithVarArgs(
                                R.string.report_credit_card_virtual_title,
                                reportCardInfo.last4
                            ),
                            reportCardSubtitle = getStringUtil.getFormattedString(R.string.report_credit_card_virtual_description)
                        )
                    }
                }
            }
        }
    }
}
