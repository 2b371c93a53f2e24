/*
 * Decides whether the stored investor profile falls outside a recipe's allowed profiles.
 */
package com.zalrilio.android.fci.recipedetail.data.usecase

import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository

class ShouldShowProfileWarning(private val repository: FciHomeRepository) {
    fun shouldShow(allowedInvestorProfiles: List<MutualFundUserProfileType>): Boolean {
        // The return inside let exits shouldShow directly. The result is false when no profile or
        // type is stored, and true when a known type meets an empty list.
        return repository.getProfile()?.type?.let { profileType ->
            return allowedInvestorProfiles.contains(profileType).not()
        } ?: run { false }
    }
}
