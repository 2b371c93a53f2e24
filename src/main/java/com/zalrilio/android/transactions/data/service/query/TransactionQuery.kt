/*
 * Holds the shared field selections that the query factories splice into their templates;
 * trimIndent strips the common indentation, which GraphQL ignores anyway.
 */
package com.zalrilio.android.transactions.data.service.query

internal val ITEM_FIELDS =
    """
        id
        title
        currency
        amount
        time
        reverseId
        playableStatus
        __typename
        sequenceId
        category
        canUpdateCategory
    """.trimIndent()

/**
 * Adds hint and leaves out reverseId; the single-transaction query uses it.
 */
internal val ITEM_FIELDS_WITH_HINT =
    """
        id
        title
        currency
        amount
        time
        playableStatus
        __typename
        sequenceId
        canUpdateCategory
        category
        hint
    """.trimIndent()

internal val FAQ_FIELDS =
    """
        faq {
            action
            body 
            buttonTitle 
            title 
        }
    """.trimIndent()
