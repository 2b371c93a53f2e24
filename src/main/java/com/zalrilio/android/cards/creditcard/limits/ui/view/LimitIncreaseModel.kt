/*
 * Holds the current and new limit amounts that LimitIncreaseView displays.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.view

data class LimitIncreaseModel(val currentLimit: Int, val newLimit: Int)
