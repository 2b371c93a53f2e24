/*
 * Returns the current plan's name, or null when account plans are off or the repository gives no
 * plan data.
 */
package com.zalrilio.android.premium_account.domian.usecase

import com.zalrilio.android.core.premiumAccount.IsAccountPlansEnabledUseCase
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.premium_account.domian.repository.PremiumAccountRepository

internal class IsUserSubscribedUseCaseImpl(
    private val repository: PremiumAccountRepository,
    private val isAccountPlansEnabledUseCase: IsAccountPlansEnabledUseCase,
) : IsUserSubscribedUseCase {

    override suspend fun isUserSubscribed(): String? {
        // Comparing with != true treats both false and null from the flag as disabled, so the
        // repository is not called then.
        if(isAccountPlansEnabledUseCase.isAccountPlansEnabled() != true) return null
        return repository.getUserPlan().data?.plan?.name
    }

}
