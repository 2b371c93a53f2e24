/*
 * Holds the GraphQL text for the cardless transaction query and mutations, the ATM service-type
 * and ATM search queries, and insurance-details selections. Shared field lists are private
 * constants interpolated into larger documents, so editing atmServiceTypeSelection changes both
 * the service types query and the nested serviceType block. Variable names here must match the
 * JSON keys that the request objects serialize to.
 */
package com.zalrilio.android.depositwithdraw.data.api.queries

import kotlin.text.trimIndent

//CARDLESS
val cardlessTransactionsQuery = """query q {
    cardlessTransactions {
        amount
        expiration
        service
        token
        transactionType,
        dni
    }
}"""

/**
 * In a raw string, ${"$"} inserts a literal dollar, so GraphQL variables like $amount are not read
 * as Kotlin templates.
 */
val createCardlessTransactionMutation = """mutation M (${"$"}accountId: ID, ${"$"}amount: PositiveInteger!, ${"$"}service: CardlessService!, ${"$"}transactionType: CardlessTransactionType!, ${"$"}dni: DNI) {
    createCardlessTransaction(accountId: ${"$"}accountId, amount: ${"$"}amount, service: ${"$"}service, transactionType: ${"$"}transactionType, dni: ${"$"}dni) {
        amount
        expiration
        service
        token
        transactionType,
        dni
    }
}"""

/**
 * deleteCardlessTransaction has no selection set, so the response field holds only a scalar.
 */
val deleteCardlessTransactionMutation = """mutation M (${"$"}service: CardlessService!, ${"$"}token: NonEmptyString!) {
    deleteCardlessTransaction(service: ${"$"}service, token: ${"$"}token)
}"""

//ATM
/**
 * Field names follow AtmServiceTypeDto's SerializedName keys.
 */
private const val atmServiceTypeSelection = """grayImage
        iconImage
        name
        serviceType
        depositLimit
        withdrawalLimit
        canObtainToken"""

/**
 * Field names follow OpenHours' SerializedName keys.
 */
private const val hoursSelection = """from
            to"""

/**
 * trimIndent drops the blank first and last lines and the common leading indent. Whitespace left
 * over from interpolation does not matter to GraphQL.
 */
val atmServiceTypesQuery = """
query q {
    atmServiceTypes {
        $atmServiceTypeSelection
    }
}
""".trimIndent()

/**
 * The one required variable, atmSearchInput, comes from the filter JSON; nextPage is selected
 * alongside the result list.
 */
val atmSearchQuery = """
query q(${"$"}atmSearchInput: AtmSearchInput!) {
  atm(atmSearchInput: ${"$"}atmSearchInput) {
    nextPage
    results {
        address
        bank
        cardless
        cardlessOperations
        cirrus
        deposit
        usd
        enabled
        publicAccess
        touch
        twentyFourHours
        layout
        locality
        serviceType {
            $atmServiceTypeSelection
        }
        province
        zipCode
        latitude
        longitude
        weekdayHours {
            $hoursSelection
        }
        saturdayHours {
            $hoursSelection
        }
        sundayHours {
            $hoursSelection
        }
        canObtainToken
    }
  }
}
""".trimIndent()

/**
 * This is a fragment of fields, not a full operation, so it is only usable when interpolated
 * inside another selection.
 */
private const val insuranceDetailsFields = """insuranceDetails {
    certificateId
    insuranceStatus
    insuranceStatusDescription
}"""

/**
 * This selects the bank of the related atm plus the insurance details, and is meant to be placed
 * inside an enclosing query's selection set.
 */
val atmBankInsuranceSelection = """
    atm {
        bank
    }
    $insuranceDetailsFields
""".trimIndent()

/**
 * This is the same insurance details fields without the atm part. trimIndent only strips its
 * surrounding blank lines, since the closing brace has no indent.
 */
val insuranceDetailsSelection = """
    $insuranceDetailsFields
""".trimIndent()
