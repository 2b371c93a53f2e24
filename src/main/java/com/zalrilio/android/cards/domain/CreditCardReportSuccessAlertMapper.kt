/*
 * Turns a reported credit card's last four digits and its type into the success alert shown after
 * the report. Every type gets the same localized title and a description with the last four digits
 * filled in; the types differ only in their buttons.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.ui.models.ReportCardSuccessAlertAction
import com.zalrilio.android.cards.ui.models.ReportCardSuccessAlertButtonModel
import com.zalrilio.android.cards.ui.models.ReportCardSuccessAlertModel
import com.zalrilio.android.core.usecase.GetStringUtil

class CreditCardReportSuccessAlertMapper(private val getStringUtil: GetStringUtil) {
	fun toReportCardSuccessAlert(
		cardLast4: String,
		cardType: MinimumCreditCardInfo.CreditCardType
	): ReportCardSuccessAlertModel {
		// The when is used as the return value, so it must cover every card type, and adding a new
		// type will not compile until it gets a branch here.
		return when (cardType) {
			// A plastic card gets two buttons: one starts a request for a new plastic card and the
			// other closes the alert.
			MinimumCreditCardInfo.CreditCardType.PLASTIC -> ReportCardSuccessAlertModel(
				title = getStringUtil.getStringWithOptionalParam(R.string.cards_report_success_title),
				description = getStringUtil.getStringWithVarArgs(R.string.cards_report_success_description, cardLast4),
				firstButton = ReportCardSuccessAlertButtonModel(
					text = getStringUtil.getStringWithOptionalParam(R.string.cards_report_success_request_new_plastic),
					action = ReportCardSuccessAlertAction.RequestNewPlastic
				),
				secondButton = ReportCardSuccessAlertButtonModel(
					text = getStringUtil.getStringWithOptionalParam(R.string.cards_report_success_close),
					action = ReportCardSuccessAlertAction.CloseAlert
				)
			)

			// Virtual cards and plastic extensions get a single confirm button that only closes
			// the alert; no second button is passed, so a replacement is offered only for plastic.
			MinimumCreditCardInfo.CreditCardType.VIRTUAL,
			MinimumCreditCardInfo.CreditCardType.PLASTIC_EXTENSION -> ReportCardSuccessAlertModel(
				title = getStringUtil.getStringWithOptionalParam(R.string.cards_report_success_title),
				description = getStringUtil.getStringWithVarArgs(R.string.cards_report_success_description, cardLast4),
				firstButton = ReportCardSuccessAlertButtonModel(
					text = getStringUtil.getStringWithOptionalParam(R.string.cards_report_success_confirm),
					action = ReportCardSuccessAlertAction.CloseAlert
				)
			)
		}
	}
}
