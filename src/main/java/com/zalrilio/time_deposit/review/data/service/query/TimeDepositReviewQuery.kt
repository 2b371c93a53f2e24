/*
 * GraphQL documents for the review flow: one mutation creates the time deposit, and one query
 * reads the user's province for tax handling.
 */
package com.zalrilio.time_deposit.review.data.service.query

/**
 * Only accountId is optional (ID has no "!"); amount, days, rate and currency are required. The
 * selected id, returnAmount, dueDate and currency come back under "timeDeposit", which
 * TimeDepositReviewDecoder reads.
 */
internal val timeDepositMutation: String =
    "mutation m(\$accountId: ID, \$originalAmount: PositiveInteger!, \$days: PositiveInteger!," +
            "\n        \$interestRate: Float64!, \$currency: TimeDepositCurrency!) {" +
            "\n        \n    timeDeposit(accountId: \$accountId, originalAmount: \$originalAmount, days: \$days," +
            "\n        interestRate: \$interestRate, currency: \$currency) {" +
            "\n            id" +
            "\n            returnAmount" +
            "\n            dueDate" +
            "\n            currency" +
            "\n    }" +
            "\n}"


/**
 * The response nests the province under user, person and mainAddress; UserProvinceDecoder walks
 * that same path.
 */
internal val userProvinceQuery: String = "query q {" +
        "\n    user {" +
        "\n        person {" +
        "\n            mainAddress {" +
        "\n                province" +
        "\n            }" +
        "\n        }" +
        "\n    }" +
        "\n}"
