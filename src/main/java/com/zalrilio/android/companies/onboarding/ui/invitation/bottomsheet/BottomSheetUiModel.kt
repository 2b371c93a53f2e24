/*
 * Holds bottom-sheet signals for congrats, reject and reject loading, each an optional Event
 * defaulting to null.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.bottomsheet

import com.zalrilio.android.core.util.event.Event

data class BottomSheetUiModel(
    val showCongrats: Event<Boolean>? = null,
    val showReject: Event<Boolean>? = null,
    val showRejectLoading: Event<Boolean>? = null,
)
