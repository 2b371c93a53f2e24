/*
 * Builds the single-transaction query from TransactionParameters. Both helpers append
 * comma-terminated fragments chosen through valueOr and then cut the final separator. buildQuery
 * splices their output into the query together with commonRowFields and the fragments from
 * transactionListQueryFactory.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data.queryfactory

import android.text.SpannableStringBuilder

import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters
import com.zalrilio.android.transactions.data.service.query.TransactionListQueryFactory
import com.zalrilio.android.transactions.util.valueOr

class CreditCardSingleTransactionQueryFactory(private val transactionListQueryFactory: TransactionListQueryFactory) {
    /**
     * With the id fragment appended, this yields "id: $transactionId".
     */
    private fun buildTransactionArguments(params: TransactionParameters): String {
        val builder = SpannableStringBuilder()

        builder.append(params.id.valueOr("id: \$transactionId, "))

        // Drop the trailing ", " separator
        if (builder.isNotEmpty()) builder.delete(builder.length - 2, builder.length)

        return builder.toString()
    }

    private fun buildVariableDeclarations(params: TransactionParameters): String {
        val builder = SpannableStringBuilder()

        // Every fragment must end in ", " because the trim below removes exactly two characters.
        // For example, both fragments together give "$transactionId: ID!, $accountId: ID".
        builder.append(params.id.valueOr("\$transactionId: ID!, "))
        builder.append(params.accountId.valueOr("\$accountId: ID, "))

        // Drop the trailing ", " separator
        if (builder.isNotEmpty()) builder.delete(builder.length - 2, builder.length)

        return builder.toString()
    }

    /**
     * Rebuilt from params on every call. GraphQL ignores the extra whitespace from the
     * interpolated multi-line fields.
     */
    fun buildQuery(params: TransactionParameters): String {
        return """
           query q(${buildVariableDeclarations(params)}) {
            creditCard {
               transaction(${buildTransactionArguments(params)}) {
                   $commonRowFields
                   ${transactionListQueryFactory.buildFragments(true)}
               }
            }
           }
        """.trimIndent()
    }
}
