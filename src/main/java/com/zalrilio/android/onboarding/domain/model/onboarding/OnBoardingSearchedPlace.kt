package com.zalrilio.android.onboarding.domain.model.onboarding

/**
 * Represents a searched place.
 *
 * @param title The title of the place.
 * @param placeId The ID of the place.
 */
data class OnBoardingSearchedPlace(
    val title: String,
    val placeId: String
)
