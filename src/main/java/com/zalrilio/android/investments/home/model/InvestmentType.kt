/*
 * Investment kinds the home screen switches on to pick navigation.
 */
package com.zalrilio.android.investments.home.model

enum class InvestmentType {
    DOLLARS,
    FCI,
    TIME_DEPOSIT,
    CEDEARS,
    CEDEARS_FTU,
    CEDEARS_FEATURE_DISABLED,
    CRYPTO,
}
