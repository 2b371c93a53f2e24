/*
 * Turns a payment link configuration into two shapes: the request params sent to create the link,
 * and the detail model shown once a link exists. Both read the same configuration flags, so
 * shouldSupportCreditCard decides the payment method, whether installment options are sent and
 * whether installment rows are shown. isInstallmentInterestValid() decides whether rates are
 * zeroed and the interest list is hidden. Text comes from the injected string and plural helpers,
 * keyed by resource ids.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.mapper

import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCents
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.detail.domain.service.params.PymesPaymentDetailParams
import com.zalrilio.android.pymespaymentslink.detail.domain.service.params.PymesPaymentMethodParams
import com.zalrilio.android.pymespaymentslink.detail.domain.service.params.PymesPaymentOptionParams
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentDetailModel
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentRowModel

internal class PymesPaymentDetailMapper(
    private val getString: GetStringUtil,
    private val getPlural: GetPluralUtil,
) {

    fun toDetailModel(
        link: String,
        paymentLinkConfig: PymesPaymentLinkConfiguration
    ) = PymesPaymentDetailModel(
        link = link,
        showDetails = paymentLinkConfig.buildRows(),
        showInterests = paymentLinkConfig.getInstallmentsOrEmpty()
    )

    fun toDetailParams(
        paymentLinkConfig: PymesPaymentLinkConfiguration
    ) = PymesPaymentDetailParams(
        amount = paymentLinkConfig.amount,
        description = paymentLinkConfig.title,
        paymentMethod = paymentLinkConfig.getPaymentMethod(),
        paymentOptions = paymentLinkConfig.buildOptionParams()
    )

    // A single payment is always offered; credit links add their installment options.
    private fun PymesPaymentLinkConfiguration.buildOptionParams(): List<PymesPaymentOptionParams> =
        mutableListOf(
            PymesPaymentOptionParams(
                interestRate = 0,
                installments = 1
            )
        ).apply {
            // Each filtered installment model becomes one option; when
            // isInstallmentInterestValid() is true every added option carries a zero rate,
            // otherwise the model's own interests.
            if (shouldSupportCreditCard) {
                addAll(
                    getFilteredInterests().map { model ->
                        PymesPaymentOptionParams(
                            interestRate = if (isInstallmentInterestValid()) 0 else model.getInterests(),
                            installments = model.getInstallments()
                        )
                    }
                )
            }
        }

    /**
     * Rows keep a fixed order: title, amount, supported method, then the two optional installment
     * rows.
     */
    private fun PymesPaymentLinkConfiguration.buildRows() =
        mutableListOf<PymesPaymentRowModel>().apply {
            add(
                PymesPaymentRowModel(
                    title = R.string.W_pymespaymentslink,
                    description = title
                )
            )
            // The amount is formatted from cents first and then inserted as the argument of the Q
            // template.
            add(
                PymesPaymentRowModel(
                    title = R.string.R_pymespaymentslink,
                    description = getString.getStringWithVarArgs(
                        R.string.Q_pymespaymentslink,
                        amount.formatCents()
                    )
                )
            )
            add(
                PymesPaymentRowModel(
                    title = R.string.S_pymespaymentslink,
                    description = getSupportedMethodLabel(shouldSupportCreditCard)
                )
            )
            // Debit links, and credit links for which hasNoActiveBubbles() is true, show only the
            // first three rows.
            if (shouldSupportCreditCard && !hasNoActiveBubbles()) {
                add(
                    PymesPaymentRowModel(
                        title = R.string.T_pymespaymentslink,
                        description = installments.formatInstallmentCount()
                    )
                )
                add(
                    PymesPaymentRowModel(
                        title = R.string.U_pymespaymentslink,
                        description = getPaymentTermsLabel()
                    )
                )
            }
        }

    /**
     * Hides the interest list under the same condition that makes buildOptionParams send zero
     * rates.
     */
    private fun PymesPaymentLinkConfiguration.getInstallmentsOrEmpty() =
        if (isInstallmentInterestValid())
            emptyList()
        else
            getFilteredInterests()

    private fun List<PymesPaymentCreationBubblesModel>.formatInstallmentCount(): String {
        // Uses the value of the first selected bubble and falls back to 0 when none is selected;
        // for example, bubbles 3 unselected and 6 selected give a count of 6, passed both as the
        // plural quantity and as the text argument "6".
        val count = filter(PymesPaymentCreationBubblesModel::isSelected)
            .map(PymesPaymentCreationBubblesModel::value)
            .firstOrNull() ?: 0
        return getPlural.getPluralString(R.plurals.a, count, count.toString())
    }

    private fun PymesPaymentLinkConfiguration.getSupportedMethodLabel(
        shouldSupportCreditCard: Boolean
    ) = if (shouldSupportCreditCard)
        getString.getStringWithOptionalParam(R.string.P_pymespaymentslink)
    else
        getString.getStringWithOptionalParam(R.string.V_pymespaymentslink)

    /**
     * Picks the Y label under the same check that zeroes rates, and the X label otherwise.
     */
    private fun PymesPaymentLinkConfiguration.getPaymentTermsLabel() = if (isInstallmentInterestValid())
        getString.getStringWithOptionalParam(R.string.Y_pymespaymentslink)
    else
        getString.getStringWithOptionalParam(R.string.X_pymespaymentslink)

    /**
     * Follows the same flag that gates installment options, so only CREDIT params can carry
     * options beyond the single payment.
     */
    private fun PymesPaymentLinkConfiguration.getPaymentMethod() =
        if (shouldSupportCreditCard)
            PymesPaymentMethodParams.CREDIT
        else
            PymesPaymentMethodParams.DEBIT

    companion object
}
