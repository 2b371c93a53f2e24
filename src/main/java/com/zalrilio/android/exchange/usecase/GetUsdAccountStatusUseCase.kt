/*
 * Loads the user's USD account status and keeps the response in memory, so later calls skip the
 * repository. isApproved reads only that cache. It returns false until getUsdAccountStatus has
 * stored a response, and again after clearCachedResponse.
 */
package com.zalrilio.android.exchange.usecase

import com.zalrilio.android.exchange.model.UsdAccountStatusModel
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.model.UserUsdStatusResponse
import com.zalrilio.android.exchange.repository.UserUsdRepository

class GetUsdAccountStatusUseCase(
    private val repository: UserUsdRepository
) {
    private var cachedResponse: UserUsdStatusResponse? = null

    suspend fun getUsdAccountStatus(): UsdAccountStatusModel {
        // If the repository's data is null, the cache stays null. The next call then fetches
        // again, and this call reports REJECTED with null texts.
        val response = cachedResponse ?: repository.getUserUsdStatus().data
        cachedResponse = response
        return UsdAccountStatusModel(
            texts = cachedResponse?.templateBlockedAccount,
            status = cachedResponse?.status ?: UserUsdStatus.REJECTED
        )
    }

    fun isApproved(): Boolean =
        cachedResponse?.status == UserUsdStatus.APPROVED

    fun clearCachedResponse() {
        cachedResponse = null
    }
}
