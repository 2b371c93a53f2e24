/*
 * Landing screen flags: whether to show the landing and whether startup is enabled.
 */
package com.zalrilio.android.landing.domain.model

data class LandingModel(val launchLanding: Boolean, val isStartupEnabled: Boolean)
