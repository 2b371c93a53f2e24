/*
 * Holds the GraphQL text for stocks_getCategories, selecting the fields the mapper reads; ${'$'}
 * yields a literal dollar so $filters escapes Kotlin string templating.
 */
package com.zalrilio.android.cedears.category.data.service.query

private val categoriesQuery =
    """
        query q(${'$'}filters: CategoriesFilters) {
        	stocks_getCategories(filters: ${'$'}filters) {
                id
                title
                description
                color
                logoURL
                backgroundImageURL
                companiesCount
                highlightedCompaniesLogosURLs
            }
        }
    """.trimIndent()

internal fun getCategoriesQuery(): String = categoriesQuery
