package com.zalrilio.android.transactions.data.service.query

import android.text.SpannableStringBuilder
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.util.valueOr

class TransactionsQueryFactory(private val transactionListQueryFactory: TransactionListQueryFactory) {
    /**
     * Each argument pairs with the definition at the same position in buildVariableDefinitions.
     * Add, remove or rename both together.
     */
    private fun buildArguments(parameters: TransactionsParameters): String {
        val arguments = SpannableStringBuilder()

        arguments.append(valueOr(parameters.cursor, "cursor: \$cursor, "))
        arguments.append(valueOr(parameters.accountId, "accountId: \$accountId, "))
        arguments.append(valueOr(parameters.cuitCuil, "cuitCuil: \$cuitCuil, "))
        arguments.append(valueOr(parameters.excludePositiveAmounts, "excludePositiveAmounts: \$excludePositiveAmounts, "))
        // The fields fromInterval and toInterval are sent under the GraphQL names from and to.
        arguments.append(valueOr(parameters.fromInterval, "from: \$from, "))
        arguments.append(valueOr(parameters.toInterval, "to: \$to, "))
        arguments.append(valueOr(parameters.minAmount, "minAmount: \$minAmount, "))
        arguments.append(valueOr(parameters.maxAmount, "maxAmount: \$maxAmount, "))
        arguments.append(valueOr(parameters.category, "category: \$category, "))
        arguments.append(valueOr(parameters.storeId, "storeId: \$storeId, "))
        arguments.append(valueOr(parameters.group, "group: \$group, "))
        arguments.append(valueOr(parameters.criteria, "criteria: \$criteria, "))
        arguments.append(valueOr(parameters.pageSize, "pageSize: \$pageSize, "))
        arguments.append(valueOr(parameters.period, "period: \$period, "))

        // Drop the trailing ", " separator
        if (arguments.isNotEmpty())
            // This relies on the last appended piece ending with ", ". If only cursor is appended,
            // "cursor: $cursor, " becomes "cursor: $cursor".
            arguments.delete(arguments.length - 2, arguments.length)
        return arguments.toString()
    }

    /**
     * Each declared type must match the type the schema gives that argument.
     */
    private fun buildVariableDefinitions(parameters: TransactionsParameters): String {
        val variableDefinitions = SpannableStringBuilder()

        variableDefinitions.append(valueOr(parameters.cursor, "\$cursor: ID, "))
        variableDefinitions.append(valueOr(parameters.accountId, "\$accountId: ID, "))
        variableDefinitions.append(valueOr(parameters.cuitCuil, "\$cuitCuil: CuitCuil, "))
        variableDefinitions.append(valueOr(parameters.excludePositiveAmounts, "\$excludePositiveAmounts: Boolean, "))
        variableDefinitions.append(valueOr(parameters.fromInterval, "\$from: DateTime, "))
        variableDefinitions.append(valueOr(parameters.toInterval, "\$to: DateTime, "))
        variableDefinitions.append(valueOr(parameters.minAmount, "\$minAmount: Int, "))
        variableDefinitions.append(valueOr(parameters.maxAmount, "\$maxAmount: Int, "))
        variableDefinitions.append(valueOr(parameters.category, "\$category: Category, "))
        variableDefinitions.append(valueOr(parameters.storeId, "\$storeId: ID, "))
        variableDefinitions.append(valueOr(parameters.group, "\$group: TransactionGroup, "))
        variableDefinitions.append(valueOr(parameters.criteria, "\$criteria: String, "))
        variableDefinitions.append(valueOr(parameters.pageSize, "\$pageSize: PositiveInteger, "))
        variableDefinitions.append(valueOr(parameters.period, "\$period: PositiveInteger, "))

        // Drop the trailing ", " separator
        if (variableDefinitions.isNotEmpty())
            variableDefinitions.delete(variableDefinitions.length - 2, variableDefinitions.length)
        return variableDefinitions.toString()
    }

    /**
     * Cursor-style page returning cursor and a transactions list. The caller chooses the root
     * field.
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
     * Window-style page with before, after and hasGap. fetchTransactions relies on the default
     * feature matching the key TransactionsDecoder reads.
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
