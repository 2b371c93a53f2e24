/*
 * Holds the GraphQL documents for the currency exchange flow as raw strings; their root field
 * names match the keys the decoders look up, such as exchangeCurrency and userUsdStatus.
 */
package com.zalrilio.android.exchange.service.query

val currencyExchangeAffidavitQuery = """query q {
    currencyExchangeAffidavit
}"""

/**
 * Each ${"$"} inserts a literal dollar sign for a GraphQL variable inside the raw string; the
 * mutation returns finished and taskId, which ExchangeTaskDecoder parses.
 */
val exchangeCurrencyMutation = """mutation m (${"$"}taskId: ID!, ${"$"}sourceCurrency: Currency!, ${"$"}targetCurrency: Currency!, ${"$"}sourceCurrencyAmount: PositiveInteger!, ${"$"}rate: Float64!, ${"$"}code: String!) {
    
    exchangeCurrency (taskId: ${"$"}taskId, sourceCurrency: ${"$"}sourceCurrency, targetCurrency: ${"$"}targetCurrency, sourceCurrencyAmount: ${"$"}sourceCurrencyAmount, rate: ${"$"}rate, code: ${"$"}code) {
        finished
        taskId
    }
}"""

/**
 * Looks up a task by taskId with the same selection as the mutation, so ExchangeTaskStatusDecoder
 * can parse it.
 */
val exchangeCurrencyTaskStatusQuery = """query q (${"$"}taskId: ID!){
    exchangeCurrencyTaskStatus(taskId: ${"$"}taskId) {
        finished
        taskId
    }
}"""

val availableExchangeRateQuery =
    """query q {
  availableExchangeRate {
    minSourceAmount
    rate
    sourceCurrency
    targetCurrency
    currencyExchangeEnabled
    bnaRate
    taxRate
    retentionRate
  }
}"""

val usdAccountAffidavitQuery = """query {
    usdAccountAffidavit { alreadyAccepted displayText }
}"""

val userUsdStatusQuery = """query {
    userUsdStatus {
        status
        templateNoAccount {
            title
            body
        }
        templateBlockedAccount {
            title
            body
        }
    }
}"""
