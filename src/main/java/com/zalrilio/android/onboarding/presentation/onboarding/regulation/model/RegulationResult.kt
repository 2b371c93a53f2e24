package com.zalrilio.android.onboarding.presentation.onboarding.regulation.model

/**
 * Regulation information
 * @property applyRegulation Must complete a regulation?
 */
data class RegulationResult(val applyRegulation: Boolean, val regulation: OnBoardingRegulation)
