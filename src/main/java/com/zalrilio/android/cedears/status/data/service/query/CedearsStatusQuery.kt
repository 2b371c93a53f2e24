/*
 * Defines the GraphQL query text sent for the status request.
 */
package com.zalrilio.android.cedears.status.data.service.query

/**
 * Requested field names must match the DTO SerializedName keys.
 */
internal val query =
    "query {\n\tstocks_status {\n\t\tfeatureEnabled\n\t\tfeatureDisabledReason\n\t\tfeatureDisabledDescription\n\t\tworkingHours {\n\t\t\tisOnline\n\t\t\tfrom\n\t\t\tto\n\t\t}\n\t\tisFirstUse\n\t\tneedsInvestorTest\n\t\tneedsOnboarding\n\t\tneedsToAcceptTermsAndConditions\n        account {\n\t\t    status { code description }\n\t    }\n\t}\n}"
