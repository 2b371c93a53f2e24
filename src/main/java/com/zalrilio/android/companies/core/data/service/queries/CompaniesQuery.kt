/*
 * Holds GraphQL query strings whose selections match the Company fields that the decoders bind.
 */
package com.zalrilio.android.companies.core.data.service.queries

/**
 * Asks for every company plus __typename, which Company binds to its private typename field.
 */
val companiesQuery = """query{
    companies {
        id
        userId
        legalName
        fantasyName
        taxId
        status
        createdAt
        logo{
            id
            publicURL
        }
        __typename
    }
}"""

val currentCompanyQuery = """query { 
    currentCompany{
        id
        userId
        taxId
        legalName
        fantasyName
        status
        createdAt
        logo {
            id
            publicURL
        }
    }
}"""

val createdAtQuery = """query { 
    currentCompany {
        createdAt
    }
}"""
