/*
 * Groups the address screen's Event-wrapped outputs: loading state, the user's address, and
 * whether to show the map.
 */
package com.zalrilio.android.pymes_onboarding.address.model

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event

data class PymesAddressUiModel(
    val showLoading: Event<Boolean?>,
    val showUserAddress: Event<Address?>,
    val showMap: Event<Boolean?>
)
