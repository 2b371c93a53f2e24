/*
 * Pairs two string resource ids for an alert and compares instances by both ids.
 */
package com.zalrilio.android.insurances.detail.model

import androidx.annotation.StringRes

class AlertModel(@StringRes val title: Int, @StringRes val description: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertModel) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the ids with the multiplier 31, so title 2 and description 3 hash to 31 * 2 + 3 =
        // 65.
        var result = title
        result = 31 * result + description
        return result
    }

    override fun toString(): String {
        return "AlertModel(title=$title, description=$description)"
    }
}
