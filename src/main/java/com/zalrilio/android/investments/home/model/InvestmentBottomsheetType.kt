/*
 * Lists the two layouts an investment bottom sheet can use.
 */
package com.zalrilio.android.investments.home.model

enum class InvestmentBottomsheetType {
    BASIC, FANCY
}
