/*
 * Builds the GraphQL query that asks only for posTerminalCost.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.service.posCost

fun getQuery(): String =
    """
query q {
    posTerminalCost
}
""".trimIndent()
