/*
 * Builds GraphQL inline fragments, one per component in the injected set, which both query
 * factories splice into their selection sets.
 */
package com.zalrilio.android.transactions.data.service.query

import android.text.SpannableStringBuilder
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.transactions.domain.component.TransactionComponent

class TransactionListQueryFactory(private val transactionsComponent: Set<TransactionComponent>) {
    companion object

    fun buildFragments(shouldUseDetailArguments: Boolean = false): String {
        return SpannableStringBuilder().let { sb ->
            transactionsComponent.forEach { component ->
                if (!component.isCategoryRequired) {
                    // Detail queries select each component by idKey and list queries by lookupKey;
                    // components with isCategoryRequired set are skipped, and an empty set yields
                    // an empty string.
                    val key = if (shouldUseDetailArguments) component.idKey else component.lookupKey
                    // Each emitted line holds "... on", the componentType, '{', the key and '}',
                    // separated by appendSpace and ended with a newline.
                    sb.append("... on")
                        .appendSpace()
                        .append(component.componentType)
                        .appendSpace()
                        .append('{')
                        .appendSpace()
                        .append(key)
                        .appendSpace()
                        .append('}')
                        .append('\n')
                }
            }
            sb
        }.toString()
    }
}
