/*
 * Decides whether a CUIT belongs to a broker. It fetches banner content on every call, takes the
 * first banner whose type is the exchange-currency constant and checks that banner's broker list.
 */
package com.zalrilio.android.transfers.usecase

import com.zalrilio.android.transactions.domain.banner.usecase.GetBannerContentUseCase
import com.zalrilio.android.transfers.api.domain.IsBrokerCuitUseCase

class IsBrokerCuitUseCaseImpl(
    private val getBannerContentUseCase: GetBannerContentUseCase
) : IsBrokerCuitUseCase {
    override suspend fun isBrokerCuit(cuit: String?): Boolean {
        val smallBannerContentRemoteConfig = getBannerContentUseCase.fetchBannerContent()
        val smallBannerContentModel =
            smallBannerContentRemoteConfig.banners
                .firstOrNull { it.type == EXCHANGE_CURRENCY_TYPE }

        // Returns false when no banner matches or when the matching banner has no broker list.
        return smallBannerContentModel?.cuitBrokersList?.contains(cuit) ?: false
    }

    companion object {
        private const val EXCHANGE_CURRENCY_TYPE = "exchangeCurrency"
    }
}
