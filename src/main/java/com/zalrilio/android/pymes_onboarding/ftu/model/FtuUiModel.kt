/*
 * Groups the FTU screen's one-shot updates, each wrapped in Event so the activity can take its
 * content once.
 */
package com.zalrilio.android.pymes_onboarding.ftu.model

import android.net.Uri
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class FtuUiModel(
    val showLoading: Event<Boolean?>,
    val serverErrors: Event<List<ServerError>?>,
    val openPdfChooser: Event<Uri?>,
    val showInfo: Event<FtuDataModel?>,
)
