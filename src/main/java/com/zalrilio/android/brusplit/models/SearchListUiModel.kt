/*
 * Pairs a list of contact UI models with optional search criteria.
 */
package com.zalrilio.android.brusplit.models

data class SearchListUiModel(
    val list: List<ContactUiModel>,
    val criteria: SearchContactCriteria? = null
)
