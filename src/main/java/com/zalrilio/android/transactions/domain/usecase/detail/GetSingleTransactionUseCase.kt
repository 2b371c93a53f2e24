/*
 * Contract for loading one transaction by id, optional account id and feature, decoded into the
 * given SingleTransaction subclass.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import kotlin.reflect.KClass

interface GetSingleTransactionUseCase {
    suspend fun getSingleTransaction(
        clazz: KClass<out SingleTransaction>,
        id: String,
        accountId: String?,
        feature: String
    ): Result<Any?>
}
