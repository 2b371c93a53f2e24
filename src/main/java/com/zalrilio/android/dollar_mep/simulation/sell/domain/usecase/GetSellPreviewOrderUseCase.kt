/*
 * Requests a sell preview order for an amount and turns the repository result into the domain
 * preview order. Each request carries a freshly generated UUID string. Inside the result's map, a
 * preview-created tracking event is sent first, and then the DTO is mapped and tagged with the
 * SELL operation mode.
 */
package com.zalrilio.android.dollar_mep.simulation.sell.domain.usecase

import com.zalrilio.android.core.data.map
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.domain.mapper.MepPreviewOrderMapper
import com.zalrilio.android.dollar_mep.status.data.repository.MepRepository
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender
import javax.inject.Inject

class GetSellPreviewOrderUseCase @Inject constructor(
    private val mepRepository: MepRepository,
    private val uuidGenerator: UUIDGenerator,
    private val mepPreviewOrderMapper: MepPreviewOrderMapper,
    private val mepSender: MepSender
) {

    private fun trackPreviewOrder(
        previewOrder: PreviewOrderDto,
        amountToInvest: Long,
        mepOperationMode: MepOperationMode
    ) {
        mepSender.send(MepEvent.TrackPreviewOrderCreated(previewOrder, amountToInvest, mepOperationMode))
    }

    /**
     * A new UUID is generated on every call, so repeated calls with the same amount send different
     * identifiers.
     */
    suspend fun fetchPreviewOrder(amountToInvest: Long) =
        mepRepository.previewSell(amountToInvest, uuidGenerator.generateUuid().toString())
            .map { dto ->
                MepOperationMode.SELL.also { type ->
                    trackPreviewOrder(dto, amountToInvest, type)
                }.let {
                    // copy overrides whatever type the mapper set, so the result is always tagged
                    // SELL. The tracking event has already been sent by this point, even if
                    // mapping then fails.
                    mepPreviewOrderMapper.map(dto).copy(type = it)
                }
            }
}
