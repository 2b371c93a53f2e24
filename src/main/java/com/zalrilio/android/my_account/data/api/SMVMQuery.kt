/*
 * GraphQL query with no variables that asks for isUserUnderNormative under
 * fraudPrevention.salaryLimitNormative.
 */
package com.zalrilio.android.my_account.data.api

val smvmQuery =
    """query q {
    fraudPrevention {
        salaryLimitNormative {
            isUserUnderNormative
        }
    }
}"""
