/*
 * Builds the single-transaction GraphQL query. Its variable definitions and arguments are
 * assembled from the parameters through valueOr, and its fragments come from
 * TransactionListQueryFactory in detail mode.
 */
package com.zalrilio.android.transactions.data.service.query

import android.text.SpannableStringBuilder
import com.zalrilio.android.transactions.data.dto.parameters.TransactionParameters
import com.zalrilio.android.transactions.util.valueOr

class TransactionQueryFactory(private val transactionListQueryFactory: TransactionListQueryFactory) {

    private fun buildArguments(parameters: TransactionParameters): String {
        val args = SpannableStringBuilder()

        // Arguments and variable definitions must stay in step, because every $name used here has
        // to be declared in buildVariableDefinitions.
        args.append(parameters.id.valueOr("transactionId: \$transactionId, "))
        args.append(parameters.accountId.valueOr("accountId: \$accountId, "))

        // Drop the trailing ", " separator
        if (args.isNotEmpty())
            // For example, if both valueOr calls yield their text, the builder ends in "accountId:
            // $accountId, " and loses its last two characters, so it ends at "$accountId"; an
            // empty builder is left alone, so delete never gets a negative start.
            args.delete(args.length - 2, args.length)
        return args.toString()
    }

    private fun buildVariableDefinitions(parameters: TransactionParameters): String {
        val variableDefinitions = SpannableStringBuilder()

        variableDefinitions.append(parameters.id.valueOr("\$transactionId: ID!, "))
        variableDefinitions.append(parameters.accountId.valueOr("\$accountId: ID, "))

        // Drop the trailing ", " separator
        if (variableDefinitions.isNotEmpty())
            variableDefinitions.delete(variableDefinitions.length - 2, variableDefinitions.length)
        return variableDefinitions.toString()
    }

    fun buildQuery(
        parameters: TransactionParameters,
        feature: String,
    ) = """
           query q(${buildVariableDefinitions(parameters)}) {
               $feature(${buildArguments(parameters)}) {
                   $ITEM_FIELDS_WITH_HINT
                   ${transactionListQueryFactory.buildFragments(shouldUseDetailArguments = true)}
               }
           }
        """.trimIndent()
}
