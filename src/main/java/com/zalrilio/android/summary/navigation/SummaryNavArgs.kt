/*
 * Saved-state keys used to hand an account model between summary destinations.
 */
package com.zalrilio.android.summary.navigation

enum class SummaryNavArgs(val key: String) {
    Months("Months"),
    Years("Years")
}
