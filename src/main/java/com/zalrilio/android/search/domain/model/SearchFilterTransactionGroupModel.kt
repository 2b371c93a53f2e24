/*
 * Describes a selectable TransactionGroup option. equals compares name and isSelected by value but
 * transactionGroup by reference, and because isSelected is mutable, whether two models are equal
 * can change after they are created.
 */
package com.zalrilio.android.search.domain.model

import com.zalrilio.android.transactions.data.dto.parameters.TransactionGroup

data class SearchFilterTransactionGroupModel(
    val name: String,
    var isSelected: Boolean,
    val transactionGroup: TransactionGroup
) {
    override fun equals(other: Any?): Boolean {
        if (other !is SearchFilterTransactionGroupModel) return false
        return (name == other.name && isSelected == other.isSelected
                && transactionGroup === other.transactionGroup)
    }
}
