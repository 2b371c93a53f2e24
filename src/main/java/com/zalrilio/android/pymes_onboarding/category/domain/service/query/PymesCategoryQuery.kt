/*
 * Holds the GraphQL query for category groups, asking for each group's name and its categories'
 * ids and names.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.service.query

private const val query = """query {
    businessCategoriesGroup {
        name
        categories {
            id
            name
        }
    }
}"""

fun getQuery(): String = query
