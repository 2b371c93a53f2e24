/*
 * Reads the remote-config boolean that gates the home bonus button, which GetBonusStatusUseCase
 * checks before fetching anything.
 */
package com.zalrilio.android.cards.creditcard.bonification.domain.usecase

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class ShouldShowBonusButtonInCreditCardHomeUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    suspend fun isEnabled() = remoteConfigProvider.fetchBoolean(
        "TC_HOME_BONUS_STATE_ENABLED"
    )

    companion object
}
