/*
 * Holds the GraphQL documents for the forms service as constant strings, exposed through read-only
 * getter properties. Variables are written with escaped dollar signs so Kotlin does not treat them
 * as string templates.
 */
package com.zalrilio.android.forms.services.queries

/**
 * Requires phoneNumber and takes an optional verification channel; the selection returns the
 * person's name, phone number and identity photo fields.
 */
internal val getSetPhoneNumberMutation =
    "mutation m(\$verificationChannel: PhoneNumberVerificationChannel, \$phoneNumber: PhoneNumber!) {\n    setPhoneNumber(verificationChannel: \$verificationChannel, phoneNumber: \$phoneNumber) {\n        firstName lastName phoneNumber idPhotoFront idPhotoBack selfie\n    }\n}"
internal val getCountriesQuery = "query q { countries { id name } }"
internal val getProvincesQuery =
    "query q(\$country: ID!) {\n    provinces(country: \$country) {\n        id\n        name\n    }\n}"
internal val getOccupationsQuery =
    "query q(\$pronoun: Sex) {\n    occupations(pronoun: \$pronoun) { id label }\n}"
internal val getMaritalStatusesQuery =
    "query q(\$pronoun: Sex) {\n    maritalStatuses(pronoun: \$pronoun) { id label }\n}"

internal val countriesQuery: String
    get() = getCountriesQuery
internal val provincesQuery: String
    get() = getProvincesQuery
internal val occupationsQuery: String
    get() = getOccupationsQuery
internal val maritalStatusesQuery: String
    get() = getMaritalStatusesQuery
internal val setPhoneNumberMutation: String
    get() = getSetPhoneNumberMutation
