/*
 * Groups two Event values: one for showing amount entry, and one for showing a disable screen with
 * its DisableModel.
 */
package com.zalrilio.android.transfers.enteramount.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.disable.domain.DisableModel

data class EnterAmountDestination(
    val showEnterAmount: Event<NullModel?>,
    val showDisable: Event<DisableModel?>
)
