/*
 * Lists the kinds of filter that a SearchFilterModel can carry.
 */
package com.zalrilio.android.search.domain.model

enum class SearchFilterType {
    FROM_AMOUNT, TO_AMOUNT, CATEGORY, TRANSACTION_GROUP, IS_FREQUENT_PERSON, POPULAR_STORES
}
