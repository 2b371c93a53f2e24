/*
 * Asks the repository for a buy-order preview of the given amount under a freshly generated UUID.
 * On success it sends a tracking event and maps the returned DTO to the screen model; on error it
 * passes the errors through.
 */
package com.zalrilio.android.dollar_mep.simulation.buy.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.dollar_mep.simulation.buy.data.dto.PreviewOrderDto
import com.zalrilio.android.dollar_mep.simulation.buy.data.repository.BuyMepRepository
import com.zalrilio.android.dollar_mep.simulation.buy.domain.mapper.MepPreviewOrderMapper
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender

class GetPreviewOrderUseCase(
    private val buyMepRepository: BuyMepRepository,
    private val uuidGenerator: UUIDGenerator,
    private val mepPreviewOrderMapper: MepPreviewOrderMapper,
    private val mepSender: MepSender
) {

    /**
     * Wraps the raw DTO, the amount and the mode in a preview-created event for the tracking
     * sender.
     */
    private fun trackPreviewOrderCreated(
        previewOrder: PreviewOrderDto,
        amountToInvest: Long,
        mepOperationMode: MepOperationMode
    ) {
        mepSender.send(
            MepEvent.TrackPreviewOrderCreated(
                previewOrder,
                amountToInvest,
                mepOperationMode
            )
        )
    }

    suspend operator fun invoke(amountToInvest: Long): Result<PreviewOrderModel> {
        val uuid = uuidGenerator.generateUuid().toString()
        // Both branches build a new Result, so callers never receive the DTO type. An error keeps
        // the same errors list and sends no tracking event.
        return when (val result = buyMepRepository.previewBuyOrder(amountToInvest, uuid)) {
            is Result.Success -> {
                // Tracking runs before mapping and only on success, with the mode fixed to BUY.
                trackPreviewOrderCreated(result.data, amountToInvest, MepOperationMode.BUY)
                Result.Success(mepPreviewOrderMapper.map(result.data))
            }
            is Result.Error -> Result.Error(result.errors)
        }
    }
}
