/*
 * Contract for a host that can navigate to home.
 */
package com.zalrilio.android.home.api.ui

interface HomeNavigationHost {
    fun navigateToHome()
}
