/*
 * Loads one international card purchase together with its linked taxes and publishes them to the
 * screen through a single LiveData. init runs on the IO dispatcher: it first emits a header, then
 * maps the purchase, fetches its taxes and emits either the combined list or the server errors.
 * Every emission goes through emitUiModel, which switches to the main dispatcher and builds a
 * fresh ui model in which only the supplied fields are non-null.
 */
package com.zalrilio.android.cards.creditcard.home.summary.taxes.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.taxes.domain.GetInternationalTransactionTaxesUseCase
import com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper.CreditCardPurchaseToTransactionModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.taxes.mapper.CreditCardTaxDtoToTransactionModelMapper
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.CreditCardTransactionWithTaxesModel
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.TransactionLinkedTaxesDetail
import com.zalrilio.android.cards.creditcard.home.summary.taxes.model.TransactionLinkedTaxesUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.toEvent
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionLinkedTaxesViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val getInternationalTransactionTaxesUseCase: GetInternationalTransactionTaxesUseCase,
    private val purchaseToTransactionModelMapper: CreditCardPurchaseToTransactionModelMapper,
    private val creditCardTaxDtoToTransactionModelMapper: CreditCardTaxDtoToTransactionModelMapper,
) : ViewModel() {

    /**
     * Backing state for uiModel; only emitUiModel writes it, so every value observers see is built
     * there.
     */
    private val mutableUiModel = MutableLiveData<TransactionLinkedTaxesUiModel>()
    val uiModel: LiveData<TransactionLinkedTaxesUiModel> = mutableUiModel

    /**
     * Load taxes of a transaction.
     *
     * @param transaction The international transaction linked to taxes as tax owner
     */
    fun init(transaction: CreditCardTransactionWithTaxesModel) =
        viewModelScope.launch(dispatcherProvider.io) {
            // The header (localized title, taxed amount and image) is emitted before the taxes
            // request starts, so it does not wait on the network call.
            emitUiModel(
                NullModel(),
                TransactionLinkedTaxesDetail(
                    getStringUtil.getStringWithOptionalParam(R.string.D1),
                    transaction.taxedAmount,
                    transaction.imageModel
                )
            )
            val transactions = getPurchaseAndTaxesTransactionModels(transaction)
            // When the request fails, the helper has already emitted the errors and returns an
            // empty list, so this second emission carries an empty list with null errors.
            emitUiModel(transactionModels = transactions)
        }

    private suspend fun getPurchaseAndTaxesTransactionModels(
        purchase: CreditCardTransactionWithTaxesModel,
    ): List<TransactionModel> {
        // The purchase is mapped before the request, so this work happens even when the taxes call
        // then fails.
        val purchaseTransaction = purchaseToTransactionModelMapper.toTransactionModel(
            purchase.amount,
            purchase.usdAmount,
            purchase.time,
            purchase.label,
            purchase.imageModel
        )

        // Taxes are looked up by the purchase id; the Error branch emits directly and yields no
        // transactions.
        return when (val taxesResult = getInternationalTransactionTaxesUseCase.getTransactionTaxes(purchase.id)) {
            is Result.Error -> {
                emitUiModel(errors = taxesResult.errors)
                emptyList()
            }

            is Result.Success -> {
                // Each tax is mapped with the purchase time, and the purchase stays first: two
                // taxes give a three-item list, purchase then both taxes.
                val taxTransactions =
                    taxesResult.data.map { creditCardTaxDtoToTransactionModelMapper.toTransactionModel(it, purchase.time) }
                listOf(purchaseTransaction) + taxTransactions
            }
        }
    }

    /**
     * Each call replaces the whole value, so any argument left out becomes null in the new model.
     * The switch to the main dispatcher is needed because LiveData.value may only be set on the
     * main thread.
     */
    suspend fun emitUiModel(
        model: NullModel? = null,
        detail: TransactionLinkedTaxesDetail? = null,
        transactionModels: List<TransactionModel>? = null,
        errors: List<ServerError>? = null,
    ) = withContext(dispatcherProvider.main) {
        mutableUiModel.value = TransactionLinkedTaxesUiModel(
            model?.toEvent(),
            detail?.toEvent(),
            transactionModels?.toEvent(),
            errors?.toEvent()
        )
    }

}
