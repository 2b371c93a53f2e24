/*
 * Lists transaction feature contexts, each with a detailFeature string that is "transaction"
 * except for PATEAR.
 */
package com.zalrilio.android.transactions.domain.model

enum class TransactionFeatureType(val detailFeature: String = "transaction") {
    TRANSACTIONS,
    USD,
    SEARCH_HOME,
    SEARCH_CONTACT,
    SEARCH_STORE,
    ANALYSIS,
    CRYPTO_DETAIL,
    PATEAR("patearTransaction"),
    PYMES,
}
