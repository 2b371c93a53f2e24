/*
 * Changes a transaction's category in two steps: it resolves the account id for the given
 * currency, then sends the update through ChangeCategoryRepository. A successful lookup feeds its
 * data into UpdateCategoryArgument, while a failed lookup is returned as the result, so no update
 * request is made.
 */
package com.zalrilio.android.transactions.category.domain

import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.transactions.category.data.repository.ChangeCategoryRepository
import com.zalrilio.android.transactions.category.data.service.argument.UpdateCategoryArgument
import com.zalrilio.android.transactions.category.model.Category

class UpdateTransactionCategoryUseCase(
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val changeCategoryRepository: ChangeCategoryRepository
) {

    suspend operator fun invoke(
        transactionId: String,
        category: Category,
        currency: CoreCurrency
    ): Result<NullModel> {
        // An Error from the account lookup is returned directly, without calling the repository.
        return when (val accountIdResult = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(currency)) {
            is Result.Success -> {
                // The looked-up id becomes accountId, which both the argument and the mutation
                // allow to be null.
                changeCategoryRepository.updateCategory(
                    UpdateCategoryArgument(
                        transactionId = transactionId,
                        category = category,
                        accountId = accountIdResult.data
                    )
                )
            }
            is Result.Error -> accountIdResult
        }
    }
}
