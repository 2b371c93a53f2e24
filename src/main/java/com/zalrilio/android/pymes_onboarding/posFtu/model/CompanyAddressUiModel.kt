/*
 * Bundles the Event-wrapped loading flag, the fetched Address and the server error list that the
 * address flow exposes.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event

data class CompanyAddressUiModel(
    val showLoading: Event<Boolean?>,
    val showPymesAddressInfo: Event<Address?>,
    val showErrors: Event<List<ServerError>?>
)
