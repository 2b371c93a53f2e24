/*
 * Carries the signals the address step sends to its UI. Four of them are wrapped in Event, while
 * the two province flags are bare nullable values.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class OnBoardingAddressEvent(
    val showAddressForm: Event<NullModel?>,
    val showServerError: Event<List<ServerError>?>,
    val showNextStep: Event<NullModel?>,
    val showFormIncompleteMessage: Event<NullModel?>,
    val showNoProvincesError: NullModel?,
    val hideNoProvinceError: NullModel?
)
