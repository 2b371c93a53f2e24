package com.zalrilio.android.pymes_onboarding.router.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * Router model
 * showLoading - Loading progress bar;
 * showFtu     - User has no business
 * showAccount - User has business and a pyme profile
 * showRequestState - User has business but no pyme profile
 */
data class PymesRouterUiModel(
    val showLoading: Event<Boolean?>,
    val showFtu: Event<NullModel?>,
    val showAccount: Event<NullModel?>,
    val showRequestState: Event<NullModel?>
)
