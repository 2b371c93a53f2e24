/*
 * Builds the detail model for a paycheck transaction by replacing the incoming model's commands
 * with a "see similar" search shortcut and a receipt command, then passing the result to the
 * shared base painter. Both commands carry lambdas that take a context and build an intent only
 * when the action runs, so no intent or receipt is created while painting.
 */
package com.zalrilio.android.transfers.transactions.paycheck.detail

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.domain.decorator.detail.BaseDetailPainter
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.usecase.detail.CreateBaseReceiptUseCase
import com.zalrilio.android.transactions.receipt.presentation.ReceiptActivity
import com.zalrilio.android.transfers.provider.SearchHomeIntentProvider

class PaycheckTransactionPainter(
    private val baseDetailPainter: BaseDetailPainter,
    private val getStringUtil: GetStringUtil,
    private val searchHomeIntentProvider: SearchHomeIntentProvider,
    private val createBaseReceiptUseCase: CreateBaseReceiptUseCase
) {

    /**
     * Any commands already on the incoming model are dropped, not merged, because the copy below
     * sets the commands field to this new list alone.
     */
    fun createDetailModel(
        model: TransactionDetailModel,
        singleTransaction: PaycheckTransactionSingle,
    ): TransactionDetailModel {
        // The list order is fixed, with the search shortcut first when present and the receipt
        // second, so a detail opened from search shows only the receipt command.
        val commands = mutableListOf<TransactionCommandModel>().apply {
            // The search shortcut is only offered when the detail was not opened from search
            addIfNotNull(
                model.featureType != TransactionFeatureType.SEARCH_HOME,
                TransactionCommandModel(
                    icon = IconModel(R.drawable.ic_search),
                    title = TextModel(getStringUtil.getStringWithOptionalParam(R.string.see_similar_transactions)),
                    action = TransactionCommandActionModel(
                        intent = {
                            searchHomeIntentProvider.provide(
                                context = it,
                                parameters = TransactionsParameters(
                                    group = TransactionGroup.paycheck
                                )
                            )
                        },
                    )
                )
            )
            // The receipt command is always added, and the receipt is built from singleTransaction
            // inside the lambda, so that work happens each time the action fires rather than once
            // when the detail is built.
            add(
                TransactionCommandModel(
                    icon = IconModel(TransactionsR.drawable.ic_receipt),
                    title = TextModel(getStringUtil.getStringWithOptionalParam(TransactionsR.string.see_receipt)),
                    action = TransactionCommandActionModel(
                        intent = {
                            val receipt =
                                createBaseReceiptUseCase.createReceipt(singleTransaction)
                            ReceiptActivity.createIntent(it, receipt)
                        },
                    )
                )
            )
        }
        val reformatModel =
            model.copy(commands = commands)
        // Base decoration runs after the commands are set, so the base painter receives the copy
        // that already holds both commands, together with the raw transaction.
        return baseDetailPainter.decorate(
            reformatModel,
            singleTransaction
        )
    }
}
