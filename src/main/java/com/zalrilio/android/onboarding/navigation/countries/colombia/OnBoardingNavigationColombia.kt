/*
 * Supplies Colombia's onboarding navigation source, which reports CountryRegistry.COL as its
 * country.
 */
package com.zalrilio.android.onboarding.navigation.countries.colombia

import com.zalrilio.android.onboarding.navigation.countries.CountryRegistry
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationStep

class OnBoardingNavigationColombia : OnBoardingNavSource() {
    /**
     * It starts with no steps; being a var, it can be given steps later.
     */
    override var steps: List<NavigationStep<*>> = emptyList()
    override val country: CountryRegistry
        get() = CountryRegistry.COL
}
