/*
 * Builds the detail model for a QR debit payment by assembling an ordered command list and handing
 * it to BaseDetailPainter. createDetailModel first adds a protected-purchase banner with a
 * cross-selling display event, conditioned on the amount being in the insured range and
 * hasPurchasedInsurance being false. Next comes a pay-with-installments offer or a loan-detail
 * entry, depending on the transaction's loan state, and last a view-receipt command. The two
 * private predicates read featureType and the loan fields, and hasPurchasedInsurance comes from
 * the caller, QRPaymentsDebitTransactionComponent.
 */
package com.zalrilio.qr_pay.transaction.debit.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.insurances.IsInsuranceProtectedAmountTransactionInRangeUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.loan.api.domain.CanApplyForLoanUseCase
import com.zalrilio.android.loan.api.provider.PayWithInstallmentsInformationIntentProvider
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.banner.BannerProtectedPurchaseInsurance
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.qr_pay.R as QrPayR
import com.zalrilio.qr_pay.transaction.CreateQrTransactionReceiptUseCase
import kotlin.math.absoluteValue

class QRPaymentsDebitTransactionPainter(
    private val createQrTransactionReceiptUseCase: CreateQrTransactionReceiptUseCase,
    private val getStringUtil: GetStringUtil,
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerProtectedPurchaseInsurance: BannerProtectedPurchaseInsurance,
    private val isInsuranceProtectedAmountTransactionInRangeUseCase: IsInsuranceProtectedAmountTransactionInRangeUseCase,
    private val canApplyForLoanUseCase: CanApplyForLoanUseCase,
    private val sender: CrossSellingSender,
    private val payWithInstallmentsInformationIntentProvider: PayWithInstallmentsInformationIntentProvider,
) {
    /**
     * True only when a loan is already attached and the feature is not PATEAR. Because
     * checkCanApplyForLoan needs the loan to be null, the two installments commands never both
     * qualify.
     */
    private fun shouldShowLoanOption(
        model: TransactionDetailModel,
        singleTransaction: QRPaymentsDebitSingleTransaction,
    ): Boolean {
        return singleTransaction.loanWithoutTransaction != null && model.featureType != TransactionFeatureType.PATEAR
    }

    /**
     * The cheap local checks come first, and the suspend canApplyForLoan call runs only when they
     * all pass. For example, PATEAR, allowPayByInstallments false or an existing loan each return
     * false without calling it.
     */
    private suspend fun checkCanApplyForLoan(
        model: TransactionDetailModel,
        singleTransaction: QRPaymentsDebitSingleTransaction,
    ): Boolean {
        return if (model.featureType != TransactionFeatureType.PATEAR &&
            singleTransaction.allowPayByInstallments == true &&
            singleTransaction.loanWithoutTransaction == null
        ) {
            canApplyForLoanUseCase.canApplyForLoan()
        } else {
            false
        }
    }

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: QRPaymentsDebitSingleTransaction,
        hasPurchasedInsurance: Boolean,
    ): TransactionDetailModel {
        val mutableCommands = mutableListOf<TransactionCommandModel>()
        // The range check works on the magnitude, so amounts of -500 and 500 get the same answer;
        // the same absolute value goes to the installments intent.
        val isInRange = isInsuranceProtectedAmountTransactionInRangeUseCase.isInRange(singleTransaction.amount.absoluteValue)

        // Protected purchase banner, with a cross-selling event for its display
        mutableCommands.addIfThenNotify(
            isInRange && !hasPurchasedInsurance,
            bannerProtectedPurchaseInsurance.buildCommand(
                TransactionDetailType.INSURANCES_PROTECTED_PURCHASE_QR_PAYMENTS_DEBIT
            ),
        ) {
            sender.sendEvent(
                CrossSellingEvent.TrackDisplayedBanner(
                    TransactionDetailType.INSURANCES_PROTECTED_PURCHASE_QR_PAYMENTS_DEBIT,
                    BannerLocation.TRANSACTION_DETAIL
                )
            )
        }
        // The command is built every time, and the Boolean from checkCanApplyForLoan is what
        // addIfNotNull receives to decide on it. The intent lambda captures the transaction id and
        // absolute amount and builds the intent only when it is run with a context.
        mutableCommands.addIfNotNull(
            checkCanApplyForLoan(model, singleTransaction),
            TransactionCommandModel(
                IconModel(R.drawable.ic_installments),
                TextModel(getStringUtil.getStringWithOptionalParam(R.string.pay_with_installments)),
                action = TransactionCommandActionModel(
                    intent = {
                        payWithInstallmentsInformationIntentProvider.createIntent(
                            it,
                            singleTransaction.id,
                            singleTransaction.amount.absoluteValue
                        )
                    },
                )
            )
        )
        // Uses the same icon as the offer above but a loan-detail label, and is gated by
        // shouldShowLoanOption.
        mutableCommands.addIfNotNull(
            shouldShowLoanOption(model, singleTransaction),
            TransactionCommandModel(
                IconModel(R.drawable.ic_installments),
                TextModel(getStringUtil.getStringWithOptionalParam(R.string.installments_loan_detail)),
                action = TransactionCommandActionModel(),
            ),
        )
        // The receipt command is added with no condition, so it always follows whatever banner or
        // installments entries were added before it. Receipt items are built inside the lambda,
        // from the payment id and operation id, only when the intent is requested.
        mutableCommands.add(
            TransactionCommandModel(
                IconModel(TransactionsR.drawable.ic_receipt),
                TextModel(getStringUtil.getStringWithOptionalParam(QrPayR.string.view_receipt)),
                action =
                TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            context = it,
                            receiptDetails = createQrTransactionReceiptUseCase.buildReceiptItems(
                                singleTransaction,
                                singleTransaction.paymentId,
                                singleTransaction.operationId,
                            ),
                        )
                    },
                ),
            ),
        )
        // copy replaces any commands already on the incoming model with this list before
        // BaseDetailPainter decorates it using the full transaction.
        return baseDetailPainter.decorate(
            model.copy(commands = mutableCommands),
            singleTransaction,
        )
    }
}
