/*
 * Bundles the account screen's one-shot UI signals, each wrapped in an Event with a nullable
 * payload. They cover loading state, the header, option rows, showing or hiding the POS button,
 * navigation to the POS screen, server errors, a PDF URI and which detail section to open.
 */
package com.zalrilio.android.pymes_onboarding.account.model

import android.net.Uri

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymes_onboarding.account.option.PymesAccountOptionRegistry

data class PymesAccountUiModel(
    val showLoading: Event<Boolean?>,
    val showHeader: Event<PymesAccountHeaderModel?>,
    val showRows: Event<List<PymesAccountOptionRegistry>?>,
    val showAltaPosButton: Event<String?>,
    val hideAltaPosButton: Event<NullModel?>,
    val goToAltaPosScreen: Event<String?>,
    val serverErrors: Event<List<ServerError>?>,
    val openPdfChooser: Event<Uri?>,
    val showCustomer: Event<NullModel?>,
    val showBusinessData: Event<BusinessModel?>,
    val showPaymentLinks: Event<NullModel?>,
)
