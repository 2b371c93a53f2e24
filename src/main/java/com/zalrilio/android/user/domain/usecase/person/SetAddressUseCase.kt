package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.models.user.AddressInput

/**
 * Takes an AddressInput to write, and nothing is returned to the caller.
 */
internal interface SetAddressUseCase {
    suspend fun setAddress(address: AddressInput)

}
