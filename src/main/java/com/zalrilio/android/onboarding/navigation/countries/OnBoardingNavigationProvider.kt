/*
 * Takes both country navigation sources by injection and hands one out under the shared
 * OnBoardingNavSource base type.
 */
package com.zalrilio.android.onboarding.navigation.countries

import com.zalrilio.android.onboarding.navigation.countries.argentina.OnBoardingNavigationArgentina
import com.zalrilio.android.onboarding.navigation.countries.colombia.OnBoardingNavigationColombia

/**
 * Provides the onboarding navigation source; currently always the Argentina one.
 */
class OnBoardingNavigationProvider(
    private val argentinaNav: OnBoardingNavigationArgentina,
    private val colombiaNav: OnBoardingNavigationColombia,
) {
    /**
     * Returns the same injected instance on each call, so all callers share its navigation stack.
     */
    fun getNavSource(): OnBoardingNavSource{
        return argentinaNav
    }
}
