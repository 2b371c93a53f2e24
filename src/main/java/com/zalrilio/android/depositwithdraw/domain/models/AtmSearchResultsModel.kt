/*
 * One page of ATMs plus the nextPage value, both empty by default.
 */
package com.zalrilio.android.depositwithdraw.domain.models

data class AtmSearchResultsModel(
    val nextPage: String = "",
    val atms: List<AtmModel> = listOf()
)
