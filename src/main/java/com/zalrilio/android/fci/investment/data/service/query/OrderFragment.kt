package com.zalrilio.android.fci.investment.data.service.query

/**
 * Selection of a previewed order, read into MutualFundPreviewOrder (items by their serialized
 * names, the fund under mutualFund).
 */
val orderFragment = """
    id
    items {
        mutualFund {
            id
            broker
            name
            alias
            classType
            iconUrl
            minimumInvestmentAmount
            redemptionDelayDays
            isOnline
            openingHour
            closingHour
            documentation {
                managementRegulation {
                    url
                }
            }
        }
        eta
        total {
            amount
            currency
        }
        units
        unitValue
        showManagementRegulation
    }
    total {
        amount
        currency
    }
""".trimIndent()
