/*
 * Holds this screen's navigation argument: fromBundle reads the "fromOnBoarding" flag from the
 * bundle and falls back to true when the key is absent, matching the constructor default.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingPhoneNumberFragmentArgs(
    val fromOnBoarding: Boolean = true
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingPhoneNumberFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = OnBoardingPhoneNumberFragmentArgs::class.java.classLoader
            val fromOnBoarding: Boolean = if (bundle.containsKey("fromOnBoarding")) {
                bundle.getBoolean("fromOnBoarding")
            } else {
                true
            }
            return OnBoardingPhoneNumberFragmentArgs(fromOnBoarding)
        }
    }
}
