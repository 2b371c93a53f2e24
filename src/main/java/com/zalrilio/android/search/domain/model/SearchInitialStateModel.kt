/*
 * Describes an initial-state entry by transaction group name, a drawable resource id and a string
 * resource id, and the annotations let lint check those ids. equals compares all three fields by
 * value.
 */
package com.zalrilio.android.search.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SearchInitialStateModel(
    val transactionGroupName: String,
    @DrawableRes val imageRes: Int,
    @StringRes val transactionNameResource: Int
) {
    override fun equals(other: Any?): Boolean {
        if (other !is SearchInitialStateModel) return false
        return transactionGroupName == other.transactionGroupName &&
                imageRes == other.imageRes &&
                transactionNameResource == other.transactionNameResource
    }
}
