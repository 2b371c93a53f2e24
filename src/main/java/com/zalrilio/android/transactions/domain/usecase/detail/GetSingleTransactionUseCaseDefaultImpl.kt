/*
 * Fetches one transaction through the API reached via a Hilt entry point. The returned payload is
 * then decoded with a Gson decoder into the requested SingleTransaction subclass. Only a Context
 * is needed at construction, so this class works outside injection.
 */
package com.zalrilio.android.transactions.domain.usecase.detail

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.transactions.data.dto.SingleTransaction
import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters
import dagger.hilt.android.EntryPointAccessors
import kotlin.reflect.KClass

class GetSingleTransactionUseCaseDefaultImpl(
    private val context: Context
) : GetSingleTransactionUseCase {

    /**
     * The entry point is resolved on first use and reused by later calls.
     */
    private val entryPoint by lazy {
        EntryPointAccessors.fromApplication(
            context,
            SingleTransactionUseCaseEntryPoint::class.java
        )
    }

    override suspend fun getSingleTransaction(
        clazz: KClass<out SingleTransaction>,
        id: String,
        accountId: String?,
        feature: String
    ): Result<Any?> {
        // The id and account id are sent together as parameters, and mapping decodes the raw
        // result.
        return entryPoint.useCaseInternal
            .transactionsApi.fetchTransaction(
                TransactionParameters(id, accountId),
                feature
            ).map { result ->
                DecoderUtils.secondsGson
                    .fromJson(result, clazz.java)
            }
    }
}
