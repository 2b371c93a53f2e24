/*
 * Holds three resource ids for a warning's icon, title and description, with value equality and
 * hashing over all three ids.
 */
package com.zalrilio.android.fci.recipe.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class WarningProfileModel(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningProfileModel) return false

        if (iconRes != other.iconRes) return false
        if (titleRes != other.titleRes) return false
        if (descriptionRes != other.descriptionRes) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the icon id and folds in each further id with a multiply-by-31 step, so the
        // hash stays consistent with equals.
        var result = iconRes
        result = 31 * result + titleRes
        result = 31 * result + descriptionRes
        return result
    }

    override fun toString(): String {
        return "WarningProfileModel(" +
            "icon=$iconRes, " +
            "title=$titleRes, " +
            "description=$descriptionRes" +
            ")"
    }
}
