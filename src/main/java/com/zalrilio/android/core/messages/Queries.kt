/*
 * Holds the GraphQL messages query, which takes one String key variable, and returns it from
 * getQuery().
 */
package com.zalrilio.android.core.messages

private const val QUERY = """query q(${'$'}key : String) {
    messages (messageKey: ${'$'}key)
}"""

internal fun getQuery(): String {
    return QUERY
}
