/*
 * Asks for the same fields that MutualFundsRecipes maps, and trimIndent strips the shared leading
 * indentation.
 */
package com.zalrilio.android.fci.recipe.data.service.query

val recipeListQuery = """
    query q {
    	mutualFundsRecipes {
        	id
            name
            authorName
            usersSubscribedAmount
            iconUrl
            investorProfileType
            allowedInvestorProfiles
        }
    }
""".trimIndent()
