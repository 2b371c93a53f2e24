package com.zalrilio.android.fci.recipedetail.data.usecase

import com.zalrilio.android.fci.home.data.dto.InvestorProfileType
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository

class ShouldShowProfileWarning(private val repository: FciHomeRepository) {
    fun shouldShow(allowedInvestorProfiles: List<InvestorProfileType>): Boolean {
        // No profile or type means no warning; the inner return exits shouldShow directly.
        return repository.profile?.type?.let { profileType ->
            return allowedInvestorProfiles.contains(profileType).not()
        } ?: run { false }
    }
}
