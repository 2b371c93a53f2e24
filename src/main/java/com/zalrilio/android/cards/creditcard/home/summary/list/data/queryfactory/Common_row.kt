/*
 * Shared row field selection, spliced verbatim into both the single-transaction and list queries.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

internal val commonRowFields = """
    id
    title
    currency
    amount
    time
    reverseId
    __typename
    sequenceId
    category
    canUpdateCategory
    playableStatus""".trimIndent()
