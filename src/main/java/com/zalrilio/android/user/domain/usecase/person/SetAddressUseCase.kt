package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.domain.model.person.address.AddressModel
import com.zalrilio.android.core.models.user.AddressInput

/**
 * Takes an AddressInput to write and returns the saved address.
 */
internal interface SetAddressUseCase {
    suspend fun setAddress(address: AddressInput): Result<AddressModel>

}
