/*
 * Defines the two country keys a navigation source reports as its country.
 */
package com.zalrilio.android.onboarding.navigation.countries

enum class CountryRegistry {
    ARG,
    COL
}
