/*
 * Supplies the GraphQL query that asks for each gross income category's name, type and
 * documentation flag.
 */
package com.zalrilio.android.pymes_onboarding.picker.domain.service.query

import org.intellij.lang.annotations.Language

internal fun pymesCategoryQuery() = PYMES_CATEGORY_QUERY

@Language("GraphQL")
private val PYMES_CATEGORY_QUERY = """
query q {
    allGrossIncomeCategories {
        name
        type
        needsDocumentation
    }
}
""".trimIndent()
