/*
 * Supplies the ordered list of home component type strings for company logins. The list is read as
 * JSON from the remote config key HOME_LAYOUT_CONTENT and decoded with Gson. If decoding throws, a
 * fixed four-item default order is returned instead.
 */
package com.zalrilio.android.home_component.usecase

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.home_component.model.ComponentsOrderModel
import com.zalrilio.android.home_component.section.HomeComponentType

class GetCompaniesComponentsOrderUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {
    companion object {
        private const val HOME_LAYOUT_CONTENT = "HOME_LAYOUT_CONTENT"
    }

    /**
     * Built on first use, which happens only when decoding fails.
     */
    private val defaultOrder: List<String> by lazy {
        listOf(
            HomeComponentType.BALANCE.type,
            HomeComponentType.OPERATORS_PENDINGS.type,
            HomeComponentType.ACCOUNT_MANAGER.type,
            HomeComponentType.TRANSACTION.type
        )
    }

    /**
     * Fetches the remote string on every call, since nothing here caches the decoded order.
     */
    suspend operator fun invoke(): List<String> {
        val orderString = remoteConfigProvider.fetchString(HOME_LAYOUT_CONTENT)
        // Falls back to the default order when the remote layout can't be decoded
        return try {
            DecoderUtils.plainGson.fromJson(orderString, ComponentsOrderModel::class.java)
                .companiesHomeLayout.layout
        } catch (e: Exception) {
            defaultOrder
        }
    }

}
