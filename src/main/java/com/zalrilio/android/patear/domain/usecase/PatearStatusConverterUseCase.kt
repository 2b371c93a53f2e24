/*
 * Maps a PatearDto status to the domain PatearState. Each listed status maps one to one, except
 * SUBSCRIBED, which splits on the credit line's isEnabled flag. Any unlisted status becomes
 * UNAVAILABLE.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.patear.data.dto.CreditLineDto
import com.zalrilio.android.patear.data.dto.PatearDto
import com.zalrilio.android.patear.data.dto.PatearStatus
import com.zalrilio.android.patear.domain.model.PatearState

class PatearStatusConverterUseCase() {

    private fun creditLineState(creditLine: CreditLineDto): PatearState =
        if (creditLine.isEnabled) {
            PatearState.SUBSCRIBED_ENABLED
        } else {
            PatearState.SUBSCRIBED_DISABLED
        }

    fun convertStatus(patearDto: PatearDto): PatearState =
        when (patearDto.status) {
            // creditLine is read only for the subscribed status, so the other statuses do not
            // depend on it.
            PatearStatus.SUBSCRIBED -> creditLineState(patearDto.creditLine)
            PatearStatus.AVAILABLE -> PatearState.AVAILABLE
            PatearStatus.SUSPENDED -> PatearState.SUSPENDED
            PatearStatus.DISABLED -> PatearState.DISABLED
            PatearStatus.AVAILABLE_DISABLED -> PatearState.AVAILABLE_DISABLED
            else -> PatearState.UNAVAILABLE
        }
}
