/*
 * Returns the home screen's component order by reading the HOME_LAYOUT_CONTENT remote config
 * string and parsing it with Gson into ComponentsOrderModel. If parsing throws, or yields null, it
 * returns a fixed built-in order instead.
 */
package com.zalrilio.android.home_component.usecase

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.home_component.model.ComponentsListModel
import com.zalrilio.android.home_component.model.ComponentsOrderModel
import com.zalrilio.android.home_component.section.HomeComponentType

class GetComponentsOrderUseCase(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    companion object {}

    /**
     * Built only on first use, so the fallback list costs nothing while remote config parses. The
     * list order here is the order used when the remote value is unusable.
     */
    private val defaultOrder by lazy {
        ComponentsOrderModel(
            ComponentsListModel(
                listOf(
                    HomeComponentType.BALANCE.type,
                    HomeComponentType.PROMPTS.type,
                    HomeComponentType.BANNERS.type,
                    HomeComponentType.PROMOTIONS.type,
                    HomeComponentType.SERVICES.type,
                    HomeComponentType.TRANSACTION.type
                )
            )
        )
    }

    suspend operator fun invoke(): ComponentsOrderModel {
        val data = remoteConfigProvider.fetchString("HOME_LAYOUT_CONTENT")

        return try {
            // The !! turns a null parse result into an exception, so the catch below covers both
            // malformed and null data.
            DecoderUtils.plainGson.fromJson(data, ComponentsOrderModel::class.java)!!
        } catch (e: Exception) {
            defaultOrder
        }
    }
}
