/*
 * Decides which My Account entries are visible by combining limited-user, PEP, business-onboarding
 * and insurance checks into labelled flags.
 */
package com.zalrilio.android.my_account.domain.usecase

import com.zalrilio.android.core.context.insurances.usecases.IsEnabledInsurancesUseCase
import com.zalrilio.android.my_account.domain.model.ItemEnabled
import com.zalrilio.android.pymes_onboarding.api.domain.IsPymesOnboardingEnabledUseCase
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase
import com.zalrilio.android.user.domain.usecase.person.IsPersonPepUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ShouldShowMyAccountItemUseCase(
    private val isLimitedUserUseCase: IsUserLimitedUseCase,
    private val isUserPepUseCase: IsPersonPepUseCase,
    private val isPymesOnboardingEnabledUseCase: IsPymesOnboardingEnabledUseCase,
    private val isEnabledInsurancesUseCase: IsEnabledInsurancesUseCase
) {

    /**
     * The three async checks run concurrently in the caller's scope.
     */
    suspend fun buildEnabledItems(scope: CoroutineScope): List<ItemEnabled> {
        // Null data counts as not limited, so an unknown status leaves items visible.
        val isLimited = scope.async { isLimitedUserUseCase().data ?: false }
        val isPep = scope.async { isUserPepUseCase().data ?: false }
        val isPymesUser = scope.async { isPymesOnboardingEnabledUseCase.isEnabled() }
        // Runs in the calling coroutine while the deferred checks proceed.
        val isEnabledInsurances = isEnabledInsurancesUseCase()

        // Awaiting isLimited repeatedly yields the same value; if it is true, the first three
        // items are hidden regardless of PEP or onboarding.
        return listOf(
            ItemEnabled("Mi negocio", !isLimited.await() && !isPep.await() && isPymesUser.await()),
            ItemEnabled("Préstamos", !isLimited.await()),
            ItemEnabled("Plazo Fijo", !isLimited.await()),
            ItemEnabled("Seguros", isEnabledInsurances)
        )
    }
}
