package com.zalrilio.android.invites.services

/**
 * Get the query with a pagination support for get user invites information
 *
 */
fun getUserInvitationsQuery(): String =
    ("""query q(${"$"}cursor: NonNegativeInteger, ${"$"}pageSize: PositiveInteger) {
    getUserInvitations(cursor: ${"$"}cursor, pageSize:${"$"}pageSize) {
        nextPage
        results {
            cuitCuil
            firstName
            lastName
            status
            cbu
            avatar
            isContact
            createdAt
            updatedAt
        }
    }
}""")

/**
 * Get the query to count the user invitations
 *
 */
fun getCountUserInvitationsQuery(): String =
    """query q {
     countUserInvitations {
         count
      }
 }"""

/**
 * Get the query to get the token for a user invitation
 *
 */
fun getUserInvitationTokenQuery(): String =
    """query q {
     getUserInvitationToken {
         token
     }
 }"""
