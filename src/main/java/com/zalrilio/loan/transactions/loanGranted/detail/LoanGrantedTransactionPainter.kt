/*
 * Builds the detail screen model for a granted-loan transaction. It takes the incoming detail
 * model, swaps in a loan icon and a new command list, and passes the result with the loan
 * transaction to the shared base painter for final decoration. The command list holds an optional
 * premium-account banner, then a loan-detail command, then a receipt command. Both navigation
 * commands hold lambdas that build their intents from a context only when invoked, so receipt
 * items are created at that point rather than while painting.
 */
package com.zalrilio.loan.transactions.loanGranted.detail

import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.coreui.R as coreuiR
import com.zalrilio.android.transactions.R as transactionsR
import com.zalrilio.android.transactions.domain.banner.BannerPremiumAccount
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.loan.R
import com.zalrilio.loan.detail.ui.LoanDetailActivity
import com.zalrilio.loan.transactions.CreateLoanReceiptUseCase

class LoanGrantedTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val createLoanReceiptUseCase: CreateLoanReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerPremiumAccount: BannerPremiumAccount,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
    private val sender: CrossSellingSender,
) {
    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: LoanGrantedSingleTransaction,
    ): TransactionDetailModel {
        // Computed once here and captured by the receipt lambda below, so every receipt opened
        // from this model reuses the same wrapper.
        val loanWrapper = singleTransaction.loan.toPainterWrapper()
        val imageModel = TransactionImageModel(
            resIcon = R.drawable.ic_loan_granted,
            resIconColor = coreuiR.color.transaction_image_background
        )

        val commands = mutableListOf<TransactionCommandModel>().apply {
            // The banner is requested when isUserSubscribed() returns null or account plans are
            // disabled. For example, a null subscription with plans enabled still qualifies. The
            // banner command is built as an argument before the condition is applied, so
            // createTransactionCommand runs in every case.
            addIfThenNotify(
                (isUserSubscribedUseCase.isUserSubscribed() == null || !isAccountPlansEnabledUseCase.isAccountPlansEnabled()),
                bannerPremiumAccount.createTransactionCommand(TransactionDetailType.BRUPLUS_LOAN_GRANTED)
            ) {
                // Tracking callback: it reports a displayed banner tagged with the same
                // loan-granted detail type as the banner command and the transaction-detail
                // location.
                sender.sendEvent(
                    CrossSellingEvent.TrackDisplayedBanner(
                        TransactionDetailType.BRUPLUS_LOAN_GRANTED,
                        BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
            // Opens the loan screen with the raw loan from the transaction, not the painter
            // wrapper.
            add(
                TransactionCommandModel(
                    icon = IconModel(R.drawable.ic_loan_detail),
                    title = TextModel(getStringUtil.getStringWithOptionalParam(R.string.loan_detail_command)),
                    action = TransactionCommandActionModel(
                        intent = { context ->
                            LoanDetailActivity.createIntent(
                                context,
                                singleTransaction.loan
                            )
                        }
                    )
                )
            )
            // Receipt items come from the original input model, not the copy with the new
            // commands. They are rebuilt each time the intent lambda runs.
            add(
                TransactionCommandModel(
                    icon = IconModel(transactionsR.drawable.ic_receipt),
                    title = TextModel(getStringUtil.getStringWithOptionalParam(transactionsR.string.receipt_command)),
                    action = TransactionCommandActionModel(
                        intent = { context ->
                            ReceiptActivity.createIntent(
                                context,
                                createLoanReceiptUseCase.createReceiptItems(
                                    model,
                                    loanWrapper,
                                    singleTransaction
                                )
                            )
                        }
                    )
                )
            )
        }

        // Only commands and imageModel are replaced in the copy. Every other field of the incoming
        // model passes through unchanged to decorate.
        return baseDetailPainter.decorate(
            model.copy(
                commands = commands,
                imageModel = imageModel
            ), singleTransaction
        )
    }
}
