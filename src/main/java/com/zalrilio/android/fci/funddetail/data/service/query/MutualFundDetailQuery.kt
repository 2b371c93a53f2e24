/*
 * Holds the GraphQL text that MutualFundApi sends to fetch one fund; only the fields selected here
 * can reach FundDetail through the decoder.
 */
package com.zalrilio.android.fci.funddetail.data.service.query

/**
 * ${'$'} puts a literal dollar sign in the raw string, so $id reaches the server as a GraphQL
 * variable, not as Kotlin interpolation; trimIndent removes the shared leading whitespace.
 */
val query = """
    query q(${'$'}id: ID!) {
        mutualFund(id: ${'$'}id) {
            id
            name
            alias
            classType
            broker
            dailyReturnRate
            monthlyReturnRate
            annuallyReturnRate
            iconUrl
            risk
            rent
            redemptionDelayDays
            minimumInvestmentAmount
            allowedInvestorProfiles
            portfolio {
                name
                percentage
            }
            additionalInfo {
                description
                title
                image
            }
            documentation {
                managementRegulation {
                    url
                }
            }
        }
    }
""".trimIndent()
