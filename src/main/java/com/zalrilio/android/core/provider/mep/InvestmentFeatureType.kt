/*
 * Enumerates the two investment features, CEDEARS and MEP, passed to
 * InvestmentSignupIntentProvider.
 */
package com.zalrilio.android.core.provider.mep

enum class InvestmentFeatureType {CEDEARS, MEP}
