/*
 * Holds the GraphQL query that FundListApi posts, which asks mutualFundsSearch for each fund's
 * fields; the decoder reads the mutualFundsSearch key, so the two names must match.
 */
package com.zalrilio.android.fci.fundlist.data.service.query

internal val query =
    """
        query q {
            mutualFundsSearch {
                id
                broker
                name
                alias
                classType
                minimumInvestmentAmount
                dailyReturnRate
                redemptionDelayDays
                iconUrl
                risk
                rent
                allowedInvestorProfiles
                investorProfile
            }
        }
    """.trimIndent()
