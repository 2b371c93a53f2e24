/*
 * Builds the GraphQL texts for the under-age flow: fetching pre-registration data by token, the
 * pre-register mutation and the terms-and-conditions query. Each ${"$"} puts a literal dollar sign
 * into the raw string, which yields GraphQL variables such as $token.
 */
package com.zalrilio.android.invites.services

fun getUnderAgePreregisterDataQuery(): String =
    """query q(${"$"}token: String!) {
    underAgePreregisterData(token: ${"$"}token) {
        emailAddress
        firstName
        lastName
        sex
        birthDate
        cuitCuil
    }
}"""

fun getUnderAgePreRegisterMutation(): String =
    """mutation m(${"$"}emailAddress: EmailAddress!, ${"$"}cuitCuil: CuitCuil!, ${"$"}firstName: String!, ${"$"}lastName: String!, ${"$"}sex: Sex!, ${"$"}birthDate: Date!) {
    underagePreRegister(emailAddress: ${"$"}emailAddress, cuitCuil: ${"$"}cuitCuil, firstName: ${"$"}firstName, lastName: ${"$"}lastName, sex: ${"$"}sex, birthDate: ${"$"}birthDate)
}"""

fun getUnderAgeTermsAndConditionsQuery(): String =
    """query q(${"$"}name: String!, ${"$"}lastName: String!, ${"$"}dni: DNI!) {
    underageTermsAndConditions(name: ${"$"}name, lastName: ${"$"}lastName, dni: ${"$"}dni)
}"""
