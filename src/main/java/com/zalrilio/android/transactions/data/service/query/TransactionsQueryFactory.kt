/*
 * Builds the paged transactions-list GraphQL query from TransactionsParameters. Each optional
 * filter contributes, through valueOr, one argument and one matching variable definition. Both
 * lists are joined with ", " and then lose the trailing separator. Two templates wrap them:
 * buildCursorQuery selects a cursor and a transactions list, and buildResultsQuery selects before,
 * after, hasGap and results. Both splice in ITEM_FIELDS plus the list-mode fragments.
 */
package com.zalrilio.android.transactions.data.service.query

import android.text.SpannableStringBuilder
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.util.valueOr

class TransactionsQueryFactory(private val transactionListQueryFactory: TransactionListQueryFactory) {
    private fun buildArguments(parameters: TransactionsParameters): String {
        val arguments = SpannableStringBuilder()

        // Keep these fourteen entries and the ones in buildVariableDefinitions in the same set,
        // because an argument that refers to an undeclared variable makes the query invalid.
        arguments.append(parameters.cursor.valueOr("cursor: \$cursor, "))
        arguments.append(parameters.accountId.valueOr("accountId: \$accountId, "))
        arguments.append(parameters.cuitCuil.valueOr("cuitCuil: \$cuitCuil, "))
        arguments.append(parameters.excludePositiveAmounts.valueOr("excludePositiveAmounts: \$excludePositiveAmounts, "))
        // fromInterval and toInterval are bound to variables named $from and $to.
        arguments.append(parameters.fromInterval.valueOr("from: \$from, "))
        arguments.append(parameters.toInterval.valueOr("to: \$to, "))
        arguments.append(parameters.minAmount.valueOr("minAmount: \$minAmount, "))
        arguments.append(parameters.maxAmount.valueOr("maxAmount: \$maxAmount, "))
        arguments.append(parameters.category.valueOr("category: \$category, "))
        arguments.append(parameters.storeId.valueOr("storeId: \$storeId, "))
        arguments.append(parameters.group.valueOr("group: \$group, "))
        arguments.append(parameters.criteria.valueOr("criteria: \$criteria, "))
        arguments.append(parameters.pageSize.valueOr("pageSize: \$pageSize, "))
        arguments.append(parameters.period.valueOr("period: \$period, "))

        // Drop the trailing ", " separator
        if (arguments.isNotEmpty())
            // Worked example: if valueOr yields text only for cursor and pageSize, the builder
            // holds "cursor: $cursor, pageSize: $pageSize, ", and deleting the last two characters
            // leaves "cursor: $cursor, pageSize: $pageSize".
            arguments.delete(arguments.length - 2, arguments.length)
        return arguments.toString()
    }

    private fun buildVariableDefinitions(parameters: TransactionsParameters): String {
        val variableDefinitions = SpannableStringBuilder()

        variableDefinitions.append(parameters.cursor.valueOr("\$cursor: ID, "))
        variableDefinitions.append(parameters.accountId.valueOr("\$accountId: ID, "))
        // Declared types such as CuitCuil, DateTime, Category, TransactionGroup and
        // PositiveInteger are schema type names and must match the server's schema exactly.
        variableDefinitions.append(parameters.cuitCuil.valueOr("\$cuitCuil: CuitCuil, "))
        variableDefinitions.append(parameters.excludePositiveAmounts.valueOr("\$excludePositiveAmounts: Boolean, "))
        variableDefinitions.append(parameters.fromInterval.valueOr("\$from: DateTime, "))
        variableDefinitions.append(parameters.toInterval.valueOr("\$to: DateTime, "))
        variableDefinitions.append(parameters.minAmount.valueOr("\$minAmount: Int, "))
        variableDefinitions.append(parameters.maxAmount.valueOr("\$maxAmount: Int, "))
        variableDefinitions.append(parameters.category.valueOr("\$category: Category, "))
        variableDefinitions.append(parameters.storeId.valueOr("\$storeId: ID, "))
        variableDefinitions.append(parameters.group.valueOr("\$group: TransactionGroup, "))
        variableDefinitions.append(parameters.criteria.valueOr("\$criteria: String, "))
        variableDefinitions.append(parameters.pageSize.valueOr("\$pageSize: PositiveInteger, "))
        variableDefinitions.append(parameters.period.valueOr("\$period: PositiveInteger, "))

        // Drop the trailing ", " separator
        if (variableDefinitions.isNotEmpty())
            variableDefinitions.delete(variableDefinitions.length - 2, variableDefinitions.length)
        return variableDefinitions.toString()
    }

    /**
     * Selects the root field's cursor plus a transactions list; the root field name is whatever
     * feature the caller passes.
     */
    fun buildCursorQuery(
        parameters: TransactionsParameters,
        feature: String,
    ) = """
            query q(${buildVariableDefinitions(parameters)}) {
                $feature(${buildArguments(parameters)}) {
                    cursor
                    transactions {
                        $ITEM_FIELDS
                        ${transactionListQueryFactory.buildFragments()}
                    }
                }
            }
        """.trimIndent()

    /**
     * TransactionsApi.fetchTransactions uses this template; its default root field "transactions"
     * matches the key TransactionsDecoder reads, and the before, after and hasGap fields sit
     * beside the results list.
     */
    fun buildResultsQuery(
        parameters: TransactionsParameters,
        feature: String = "transactions",
    ) = """
            query q(${buildVariableDefinitions(parameters)}) {
                $feature(${buildArguments(parameters)}) {
                    before
                    after
                    hasGap
                    results {
                        $ITEM_FIELDS
                        ${transactionListQueryFactory.buildFragments()}
                    }
                }
            }
        """.trimIndent()
}
