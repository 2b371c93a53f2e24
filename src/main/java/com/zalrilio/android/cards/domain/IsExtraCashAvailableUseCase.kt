/*
 * Tells whether extra cash is offered by reading the EXTRA_CASH remote-config boolean and passing
 * its nullable result straight through.
 */
package com.zalrilio.android.cards.domain

import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase

class IsExtraCashAvailableUseCase(
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
) {
    suspend operator fun invoke(): Boolean? = getRemoteConfigBooleanUseCase.getRemoteConfigBoolean(
        key = "EXTRA_CASH",
    )
}
