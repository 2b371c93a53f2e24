/*
 * Builds the detail-screen model for a utility-payment transaction by choosing its image,
 * assembling an ordered list of action commands and passing the result to a shared base painter
 * for further decoration. createDetailModel is the single entry point: it calls
 * buildTransactionImage, adds an optional phone-insurance banner, then appends pay-services, split
 * and receipt-download commands in that order. Each command's action is a lambda that runs later
 * and reads the transaction captured when the model was built. The class keeps no mutable state of
 * its own beyond its injected collaborators.
 */
package com.zalrilio.android.pagomiscuentas.transaction.detail

import com.zalrilio.android.brusplit.api.provider.GroupsIntentProvider
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.models.TransactionData
import com.zalrilio.android.core.pagomiscuentas.IsUtilityTransactionAMobileRechargeUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.ui.activity.PagoMisCuentasHomeActivity
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.banner.BannerMobilePhoneInsurance
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender

class UtilityTransactionTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val fetchPdfTransactionActionUseCase: FetchPdfTransactionActionUseCase,
    private val groupsIntentProvider: GroupsIntentProvider,
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerMobilePhoneInsurance: BannerMobilePhoneInsurance,
    private val isUtilityTransactionAMobileRechargeUseCase: IsUtilityTransactionAMobileRechargeUseCase,
    private val sender: CrossSellingSender
) {

    private fun buildTransactionImage(transaction: UtilitySingleTransaction): TransactionImageModel {
        // The company cover wins, and the company data's itemCover is only the fallback; if the
        // company is null, or neither value is set, the image is null.
        val image = transaction.company?.cover ?: transaction.company?.data?.itemCover
        // The default utility icon is always set as resIcon, even when an image was found, so the
        // model carries both.
        val serviceIcon = R.drawable.ic_utility_default
        return TransactionImageModel(
            image,
            resIcon = serviceIcon
        )
    }

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: UtilitySingleTransaction,
        hasPurchasedInsurance: Boolean
    ): TransactionDetailModel {
        val transactionImageModel = buildTransactionImage(singleTransaction)

        // The list is mutable so the conditional banner, when added, comes before the fixed
        // commands appended below. The banner command is built eagerly as an argument, even when
        // the condition is false. A missing company code is passed to the recharge check as an
        // empty string.
        val commands = mutableListOf<TransactionCommandModel>()

        // The phone insurance banner is offered only for mobile recharges without a purchased insurance
        commands.addIfThenNotify(
            !hasPurchasedInsurance && isUtilityTransactionAMobileRechargeUseCase.isMobileRecharge(
                singleTransaction.company?.code.orEmpty()
            ),
            bannerMobilePhoneInsurance.createTransactionCommand(TransactionDetailType.INSURANCES_PHONE_UTILITY)
        ) {
            // The tracking event uses the same detail type as the banner and marks the transaction
            // detail as its location.
            sender.sendEvent(
                CrossSellingEvent.TrackDisplayedBanner(
                    TransactionDetailType.INSURANCES_PHONE_UTILITY,
                    BannerLocation.TRANSACTION_DETAIL
                )
            )
        }

        commands += TransactionCommandModel(
            icon = IconModel(TransactionsR.drawable.ic_transaction_command),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(CoreR.string.utility_detail_pay_services)
            ),
            action = TransactionCommandActionModel({
                // The lambda's argument is used as the context for building the intent that opens
                // the PagoMisCuentas home screen.
                PagoMisCuentasHomeActivity.createIntent(it)
            })
        )

        commands += TransactionCommandModel(
            icon = IconModel(TransactionsR.drawable.ic_transaction_command),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(CoreR.string.utility_detail_split)
            ),
            action = TransactionCommandActionModel({
                // Id, title, amount and time are passed to TransactionData by position, so their
                // order must match its constructor.
                groupsIntentProvider.newIntent(
                    context = it,
                    transactionData = TransactionData(
                        singleTransaction.id,
                        singleTransaction.title,
                        singleTransaction.amount,
                        singleTransaction.time
                    )
                )
            })
        )

        val downloadPdfCommand = TransactionCommandModel(
            icon = IconModel(TransactionsR.drawable.ic_transaction_download),
            title = TextModel(
                getStringUtil.getStringWithOptionalParam(
                    CoreR.string.utility_detail_download_receipt
                )
            ),
            action = TransactionCommandActionModel {
                // The ticket id is null when the transaction has no ticket; the in-app payment
                // flag is passed along unchanged.
                fetchPdfTransactionActionUseCase(
                    inAppPayment = singleTransaction.inAppPayment,
                    ticketId = singleTransaction.ticket?.id
                )
            }
        )

        // The receipt download is always the last command in the list.
        commands += downloadPdfCommand

        // copy keeps every other field of the incoming model and replaces only the image and the
        // commands, and the base painter then decorates that copy using the transaction.
        return baseDetailPainter.decorate(
            model.copy(
                imageModel = transactionImageModel,
                commands = commands
            ),
            singleTransaction
        )
    }
}
