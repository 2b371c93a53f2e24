/*
 * Holds the GraphQL document for the MEP status. It asks for mepUSD.status with the feature flag,
 * working hours, onboarding flags, buy and sell rates and parking times, pending order count,
 * account state and disabled reasons.
 */
package com.zalrilio.android.dollar_mep.status.data.service.query

/**
 * Each field requested here reaches StatusDto only through Gson's name-based mapping in
 * MepStatusDecoder. If a name changes on one side only, that value is left at its default instead
 * of being filled.
 */
val query = "query q {\n" +
        "    mepUSD {\n" +
        "        status {\n" +
        "          featureEnabled\n" +
        "              workingHours {\n" +
        "                isOnline\n" +
        "                from\n" +
        "                to\n" +
        "              }\n" +
        "              needsProfileTest\n" +
        "              alreadyUsed\n" +
        "              pendingOrdersCount\n" +
        "              needsToAcceptTermsAndConditions\n" +
        "              exchangeRate\n" +
        "              buyParkingInMinutes\n" +
        "              needsUserRegistration\n" +
        "              bond\n" +
        "              accountStatus\n" +
        "          \t  accountStatusDescription\n" +
        "              featureDisabledDescription\n" +
        "              featureDisabledReason\n" +
        "              sellExchangeRate\n" +
        "              sellParkingInMinutes\n" +
        "              hoursToReceiveMoneyAfterPurchasing\n" +
        "              hoursToReceiveMoneyAfterSelling\n" +
        "        }\n" +
        "    }\n" +
        "}"
