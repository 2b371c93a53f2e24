package com.zalrilio.android.core.domain

import com.zalrilio.android.core.data.local.DynamicLinkProvider

/**
 * The header is the provider's dynamic link host, returned unchanged.
 */
class GetDynamicLinkHeaderUseCase(private val dynamicLinkProvider: DynamicLinkProvider) {
    suspend fun getDynamicLinkHeader(): String? = dynamicLinkProvider.getDynamicLinkHost()
}
