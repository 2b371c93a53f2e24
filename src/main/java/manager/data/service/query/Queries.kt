/*
 * Holds the GraphQL query text that AccountManagerApi sends: a full query for the account manager
 * and a shorter one for the widget.
 */
package manager.data.service.query

val accountManagerQuery = """query{
    currentCompanyAccountManager{
        id
        name
        email
        availability{
            from
            to
            currentlyAvailable
        }
        phone
        avatar{
            id
            publicURL
        }
    }
}"""

/**
 * Leaves out ids, email and availability, so responses to this query contain none of those fields.
 */
val widgetAccountManagerQuery = """query{
    currentCompanyAccountManager{
        name
        phone
        avatar{
            publicURL
        }
    }
}"""
