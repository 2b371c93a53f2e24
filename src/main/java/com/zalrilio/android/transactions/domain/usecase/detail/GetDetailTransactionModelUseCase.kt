/*
 * Emits transaction detail states as a flow: first a skeleton placeholder mapped from the list
 * model, then one final decorated result or error. A component looked up by transaction type does
 * the fetch. B2B users first resolve an account id by currency, and other users pass null.
 * handleResult turns each outcome into the final emission.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.domain.component.GetTransactionComponentByName
import com.zalrilio.android.transactions.domain.decorator.detail.DetailDecoratorUseCase
import com.zalrilio.android.transactions.domain.mapper.detail.DetailTransactionMapper
import com.zalrilio.android.transactions.domain.model.detail.TransactionDetailModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDetailTransactionModelUseCase @Inject constructor(
    detailTransactionMapper: DetailTransactionMapper,
    getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    detailDecoratorUseCase: DetailDecoratorUseCase,
    getTransactionComponentByName: GetTransactionComponentByName
) {

    companion object

    private val mapper = detailTransactionMapper
    private val getAccountIdByCurrencyUseCase = getAccountIdByCurrencyUseCase
    private val detailDecoratorUseCase: DetailDecoratorUseCase = detailDecoratorUseCase
    private val getTransactionComponentByName = getTransactionComponentByName


    // Decorates the fetched detail, or the base model when no detail was fetched.
    private suspend fun handleResult(
        result: Result<*>?,
        baseModel: TransactionDetailModel
    ): Result<TransactionDetailModel> {
        // Success data is cast to TransactionDetailModel. Skeleton flags are cleared before
        // decoration so the decorated state is no longer a placeholder.
        return when (result) {
            is Result.Success -> detailDecoratorUseCase.decorate(
                (result.data as TransactionDetailModel).copy(showSkeleton = false, showHeaderSkeleton = false)
            ).let {
                Result.Success(it)
            }

            is Result.Error -> result

            // Null arises when no component matched the type, as the safe call then skips the
            // fetch.
            null -> {
                detailDecoratorUseCase.decorate(
                    baseModel.copy(showSkeleton = false, showHeaderSkeleton = false)
                ).let {
                    Result.Success(it)
                }
            }
        }
    }

    fun observeDetailModel(
        model: TransactionModel,
        isB2bUser: Boolean
    ): Flow<Result<TransactionDetailModel>> = flow {

        val component = getTransactionComponentByName.findComponent(model.getType())
        val baseModel = mapper.toDetailModel(model)

        // The header skeleton shows only when a component exists and has detail enabled.
        val state = baseModel.copy(
            showSkeleton = true,
            showHeaderSkeleton = component?.isDetailEnabled == true
        )


        // Extra skeleton rows exist only in this first emission. For example, skeletonRowCount 2
        // with no component gives 3, and with displayCount 4 gives 6. Later emissions build from
        // state without them.
        emit(
            Result.Success(
                state.copy(
                    skeletonRowCount = state.skeletonRowCount + (component?.displayCount?: 1)
                )
            )
        )

        // Non-B2B users skip the account lookup and fetch with a null account id.
        if (!isB2bUser) {
            val result = component?.fetchTransactionDetail(state, null, model.getFeature().detailFeature)
            emit(handleResult(result, state))
            return@flow
        }


        // B2B fetches need the account id for the transaction's currency. A lookup error becomes
        // the final emission unchanged.
        when (val accountIdResult =
            getAccountIdByCurrencyUseCase.getAccountIdByCurrency(model.getCurrency())) {
            is Result.Success -> {

                val result = component?.fetchTransactionDetail(
                    state,
                    accountId = accountIdResult.data,
                    feature = model.getFeature().detailFeature
                )
                emit(handleResult(result, state))
            }

            is Result.Error -> {
                emit(handleResult(accountIdResult, state))
            }
        }
    }
}
