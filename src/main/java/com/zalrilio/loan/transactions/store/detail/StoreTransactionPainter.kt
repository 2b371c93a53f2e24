/*
 * Builds the detail screen model for a store purchase by assembling an ordered list of action
 * commands and handing the result to a shared base painter for final decoration. createDetailModel
 * is the only public entry point. It picks a header image, then appends commands in a fixed order:
 * an insurance banner, an installment-payment suggestion, a row for an existing loan, a receipt
 * action, a store-search action and a groups action. Each optional command is gated by a boolean
 * built from the transaction's feature type, its loan state, the amount and, for installments, a
 * user status fetched through a suspending use case. Navigation targets are wrapped in lambdas
 * that take a context, so intents are built only when those lambdas run.
 */
package com.zalrilio.loan.transactions.store.detail

import com.zalrilio.android.brusplit.api.provider.GroupsIntentProvider
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.insurances.IsInsuranceProtectedAmountTransactionInRangeUseCase
import com.zalrilio.android.core.models.TransactionData
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.core.util.extensions.addIfThenNotify
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.domain.banner.BannerProtectedPurchaseInsurance
import com.zalrilio.android.transactions.domain.banner.model.BannerLocation
import com.zalrilio.android.transactions.domain.banner.model.TransactionDetailType
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.provider.SearchDetailLoanIntentProvider
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transactions.tracking.CrossSellingEvent
import com.zalrilio.android.transactions.tracking.CrossSellingSender
import com.zalrilio.loan.R
import com.zalrilio.loan.evaluation.usecase.GetUserStatusUseCase
import com.zalrilio.loan.paybyinstallment.PayWithInstallmentsInformationActivity
import kotlin.math.absoluteValue

/**
 * Holds only injected collaborators and no mutable state of its own, and each call to
 * createDetailModel builds a fresh command list.
 */
class StoreTransactionPainter(
    private val getStringUtil: GetStringUtil,
    private val groupsIntentProvider: GroupsIntentProvider,
    private val searchDetailIntentProvider: SearchDetailLoanIntentProvider,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val createStoreReceiptUseCase: CreateStoreReceiptUseCase,
    private val baseDetailPainter: BaseDetailPainter,
    private val bannerProtectedPurchaseInsurance: BannerProtectedPurchaseInsurance,
    private val isInsuranceProtectedAmountTransactionInRangeUseCase: IsInsuranceProtectedAmountTransactionInRangeUseCase,
    private val sender: CrossSellingSender
) {

    private fun createTransactionImageModel(
        transaction: StoreSingleTransaction
    ): TransactionImageModel? {
        // The store logo wins over the brand logo; if both are null the function returns null and
        // createDetailModel falls back to the incoming model's image.
        val image = transaction.store.logo ?: transaction.store.brand?.logo
        return image?.let { TransactionImageModel(image = it) }
    }

    /**
     * Requires an existing loan on the transaction, while shouldSuggestCoutificationRow requires
     * the opposite, so at most one of the two loan-related rows is added.
     */
    private fun isEligibleForDetailRow(
        model: TransactionDetailModel,
        storeTransaction: StoreSingleTransaction
    ): Boolean = storeTransaction.loanWithoutTransaction != null &&
        model.featureType != TransactionFeatureType.PATEAR

    private suspend fun shouldSuggestCoutificationRow(
        model: TransactionDetailModel,
        storeTransaction: StoreSingleTransaction
    ): Boolean {
        // The cheap checks run first, so the suspending status lookup is skipped for transactions
        // that already have a loan, belong to PATEAR, or do not allow paying by installments.
        if (storeTransaction.loanWithoutTransaction != null ||
            model.featureType == TransactionFeatureType.PATEAR ||
            !storeTransaction.allowPayByInstallments
        ) {
            return false
        }

        // Reached only when all three guards pass, and the suggestion then depends only on
        // isReadyWithoutRefresh of the fetched status.
        val userStatus = getUserStatusUseCase.getUserStatus()

        return userStatus.isReadyWithoutRefresh()
    }

    suspend fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: StoreSingleTransaction,
        hasPurchasedInsurance: Boolean
    ): TransactionDetailModel {
        // The image falls back in order from store logo to brand logo to model.imageModel.
        val transactionImageModel = createTransactionImageModel(singleTransaction) ?: model.imageModel

        val commands = mutableListOf<TransactionCommandModel>()

        // The range check uses the absolute amount, so -50 and 50 are both tested as 50. The
        // banner is also withheld once insurance has been bought.
        val isEligibleForBanner =
            isInsuranceProtectedAmountTransactionInRangeUseCase.isInRange(singleTransaction.amount.absoluteValue) &&
                !hasPurchasedInsurance

        // The banner command is built eagerly as an argument even when it is not eligible. The
        // displayed-banner tracking event is passed as onAdded, which links tracking to the add of
        // the banner.
        commands.addIfThenNotify(
            condition = isEligibleForBanner,
            item = bannerProtectedPurchaseInsurance.buildCommand(
                transactionDetailType = TransactionDetailType.INSURANCES_PROTECTED_PURCHASE_STORE
            ),
            onAdded = {
                sender.sendEvent(
                    event = CrossSellingEvent.TrackDisplayedBanner(
                        type = TransactionDetailType.INSURANCES_PROTECTED_PURCHASE_STORE,
                        from = BannerLocation.TRANSACTION_DETAIL
                    )
                )
            }
        )

        // This call may suspend on GetUserStatusUseCase, so createDetailModel must run inside a
        // coroutine.
        val isEligibleForDueInstallmentsCommand =
            shouldSuggestCoutificationRow(model, singleTransaction)

        // This is the installment suggestion. Its intent is given the absolute amount, so a charge
        // of -50 reaches the target screen as 50.
        commands.addIfNotNull(item = TransactionCommandModel(
            icon = IconModel(
                drawable = R.drawable.c,
                color = CoreUiR.color.D1
            ),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(
                    CoreR.string.z1
                ),
                textColor = CoreUiR.color.D1
            ),
            action = TransactionCommandActionModel(
                intent = {
                    PayWithInstallmentsInformationActivity.newIntent(
                        context = it,
                        transactionId = singleTransaction.id,
                        transactionAmount = singleTransaction.amount.absoluteValue
                    )
                }
            ),
            backgroundColor = BackgroundModel(
                color = CoreUiR.color.y,
                borderColor = CoreUiR.color.y
            ),
            rightIconColor = CoreUiR.color.D1
        ), condition = isEligibleForDueInstallmentsCommand)

        val isEligibleForCoutificationRow =
            isEligibleForDetailRow(model, singleTransaction)

        // This row is for transactions that already carry a loan. Unlike the other commands, its
        // action is created without an intent argument.
        commands.addIfNotNull(
            item = TransactionCommandModel(
                icon = IconModel(drawable = CoreR.drawable.E),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(
                        CoreR.string.A1
                    )
                ),
                action = TransactionCommandActionModel()
            ),
            condition = isEligibleForCoutificationRow
        )

        // The receipt command is the only one added with plain add, with no condition. Receipt
        // items are built from the transaction each time the intent lambda runs, not while this
        // model is built.
        commands.add(
            TransactionCommandModel(
                icon = IconModel(drawable = TransactionsR.drawable.l0),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(
                        CoreR.string.K1
                    )
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        ReceiptActivity.createIntent(
                            context = it,
                            receiptDetails = createStoreReceiptUseCase.buildReceiptItems(singleTransaction)
                        )
                    }
                )
            )
        )

        // Search is hidden for both PATEAR and SEARCH_STORE feature types.
        val isEligibleForSearchRow =
            model.featureType != TransactionFeatureType.PATEAR &&
                model.featureType != TransactionFeatureType.SEARCH_STORE

        commands.addIfNotNull(
            item = TransactionCommandModel(
                icon = IconModel(drawable = CoreR.drawable.L),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(
                        CoreR.string.E1
                    )
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        searchDetailIntentProvider.buildIntent(it, singleTransaction.store)
                    }
                )
            ),
            condition = isEligibleForSearchRow
        )

        // The groups action is hidden only for PATEAR. It passes the transaction's id, title,
        // signed amount and time, unlike the installment intent, which uses the absolute amount.
        val isEligibleForGroupRow =
            model.featureType != TransactionFeatureType.PATEAR

        commands.addIfNotNull(
            item = TransactionCommandModel(
                icon = IconModel(drawable = R.drawable.N),
                title = TextModel(
                    text = getStringUtil.getStringWithOptionalParam(
                        CoreR.string.w1
                    )
                ),
                action = TransactionCommandActionModel(
                    intent = {
                        groupsIntentProvider.newIntent(
                            context = it,
                            transactionData = TransactionData(
                                singleTransaction.id,
                                singleTransaction.title,
                                singleTransaction.amount,
                                singleTransaction.time
                            )
                        )
                    }
                )
            ),
            condition = isEligibleForGroupRow
        )

        // copy replaces the incoming model's commands and image with the ones built here and keeps
        // its other fields. The base painter receives this copy along with the raw transaction,
        // and its result is returned unchanged.
        return baseDetailPainter.decorate(
            model = model.copy(
                commands = commands,
                imageModel = transactionImageModel
            ),
            singleTransaction = singleTransaction
        )
    }
}
