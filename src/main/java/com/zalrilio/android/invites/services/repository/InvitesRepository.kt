/*
 * Passes each invitations request straight to InvitesApi and returns its Result unchanged. It adds
 * no caching, retry or error mapping, so request building and decoding stay in the API and decoder
 * classes.
 */
package com.zalrilio.android.invites.services.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.invites.model.InvitationsPage
import com.zalrilio.android.invites.model.InvitePageObject
import com.zalrilio.android.invites.model.InvitesCount
import com.zalrilio.android.invites.model.UserToken
import com.zalrilio.android.invites.services.api.InvitesApi

internal class InvitesRepository(private val invitesApi: InvitesApi) {
    suspend fun getInvitesCount(): Result<InvitesCount> {
        return invitesApi.getInvitesCount()
    }

    /**
     * The page object is passed on untouched; InvitesApi serializes its fields as the query
     * variables.
     */
    suspend fun getInvitationsPage(invitesPageObject: InvitePageObject): Result<InvitationsPage> {
        return invitesApi.getInvitationsPage(invitesPageObject)
    }

    suspend fun getUserToken(): Result<UserToken> {
        return invitesApi.getUserToken()
    }
}
