/*
 * Common shape for list rows; being sealed, it can only be implemented in this module and package.
 */
package com.zalrilio.android.pymes_onboarding.category.model

sealed interface PymesCategoryItem {
    val type: Int
    val id: String
}
