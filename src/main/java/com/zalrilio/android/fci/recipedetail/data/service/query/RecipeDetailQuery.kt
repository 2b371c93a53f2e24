/*
 * Holds the GraphQL text DetailRecipeApi sends. It selects one recipe by id, and for each entry in
 * detail it selects the fund fields plus that fund's participation share.
 */
package com.zalrilio.android.fci.recipedetail.data.service.query

/**
 * The dollar signs are escaped so Kotlin keeps $id literal instead of interpolating it. ID! makes
 * the variable required.
 */
val query = "query q(\$id: ID!) {\n" +
    "    mutualFundsRecipe(id: \$id) {\n" +
    "        id\n" +
    "        authorName\n" +
    "        createdAt\n" +
    "        usersSubscribedAmount\n" +
    "        name\n" +
    "        investorProfileType\n" +
    "        allowedInvestorProfiles\n" +
    "        minimumInvestmentAmount\n" +
    "        detail {\n" +
    "            mutualFund {\n" +
    "                id\n" +
    "                alias\n" +
    "                broker\n" +
    "                name\n" +
    "                rent\n" +
    "                risk\n" +
    "                redemptionDelayDays\n" +
    "                iconUrl\n" +
    "            }\n" +
    "            participationPercentage\n" +
    "        }\n" +
    "    }\n" +
    "}"
