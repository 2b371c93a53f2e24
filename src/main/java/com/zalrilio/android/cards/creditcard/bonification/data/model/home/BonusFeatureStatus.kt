/*
 * Bonus feature states, read by name from the bonusFeatureStatus field.
 */
package com.zalrilio.android.cards.creditcard.bonification.data.model.home

enum class BonusFeatureStatus {
    WITH_GOALS, DISABLED, WITHOUT_GOALS
}
