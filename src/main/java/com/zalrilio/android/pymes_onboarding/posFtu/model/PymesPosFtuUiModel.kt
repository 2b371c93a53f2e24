/*
 * Groups the Event-wrapped signals of the posFtu flow: secondary button loading, a PDF Uri to
 * open, address-selection navigation and errors.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.model

import android.net.Uri

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PymesPosFtuUiModel(
    val showSecondaryButtonLoading: Event<Boolean?>,
    val openPdfChooser: Event<Uri?>,
    val goToSelectAddress: Event<NullModel?>,
    val showError: Event<List<ServerError>?>
)
