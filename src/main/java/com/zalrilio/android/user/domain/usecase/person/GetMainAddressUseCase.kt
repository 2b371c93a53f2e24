/*
 * Narrows the cacheable contract to an AddressModel result, which the implementation maps from
 * repository data.
 */
package com.zalrilio.android.user.domain.usecase.person

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.user.api.domain.CacheableUseCase
import com.zalrilio.android.user.domain.model.person.address.AddressModel

internal interface GetMainAddressUseCase : CacheableUseCase<Result<AddressModel>>
