/*
 * Holds the GraphQL text for the funds query and for a profile-only query. Both are rooted at
 * mutualFunds, so GetMutualFundsDecoder can read either one.
 */
package com.zalrilio.android.fci.home.data.service.query

/**
 * Requests total and estimated balances, per-fund portfolio balances with units and the amount
 * available for redemption, and the profile block that FciHomeRepository caches.
 */
private val mutualFundsQuery =
    "query q {\n  mutualFunds {\n    balance {\n      total {\n        amount\n        currency\n      }\n      estimated {\n        amount\n        currency\n      }\n      portfolio {\n        balance {\n          estimated {\n            amount\n            currency\n            units\n          }\n          total {\n            amount\n            currency\n            units\n          }\n          availableForRedemption {\n            amount\n            currency\n            units\n          }\n        }\n        mutualFund {\n          id\n          broker\n          name\n          alias\n          dailyReturnRate\n          iconUrl\n          minimumInvestmentAmount\n          redemptionDelayDays\n        }\n      }\n    }\n    profile {\n      brokers\n      expiresAt\n      type\n    }\n  }\n}"

fun getMutualFundsQuery() = mutualFundsQuery


/**
 * Keeps only the profile block of mutualFundsQuery, so FciHomeApi.fetchProfile can refresh
 * brokers, expiresAt and type without fetching balances.
 */
private val profileQuery = "query q {\n    mutualFunds {\n        profile {\n          brokers\n          expiresAt\n          type\n        }\n   }\n}"

fun getProfileQuery() = profileQuery
