/*
 * Holds the address map's selected address as data, plus search query, results and loading flag as
 * Compose observable state.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.address

import com.zalrilio.android.onboarding.domain.model.onboarding.OnBoardingSearchedPlace
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrilio.android.core.models.user.Address

data class OnBoardingAddressMapState(
    val selectedAddress: Address? = null,
) {
    /**
     * These are declared in the body, not the constructor. So equals, hashCode and copy ignore
     * them, and copy() resets them to empty and false.
     */
    var query by mutableStateOf("")
    var results by mutableStateOf(emptyList<OnBoardingSearchedPlace>())
    var loading by mutableStateOf(false)
}
