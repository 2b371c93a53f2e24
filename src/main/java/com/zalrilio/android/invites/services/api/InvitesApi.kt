/*
 * Builds GraphQL POST bodies for the invitations feature and hands each to the shared
 * RequestHandler with a decoder that turns the response data into a model. Each call pairs one
 * query string with one decoder. The query and the decoder must agree on the top-level response
 * field that the decoder reads, and InvitesResponseTypes names that field. Only the page request
 * carries variables; the count and token requests send the query alone.
 */
package com.zalrilio.android.invites.services.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.invites.model.InvitePageObject
import com.zalrilio.android.invites.model.InvitationsPage
import com.zalrilio.android.invites.model.InvitesCount
import com.zalrilio.android.invites.model.UserToken
import com.zalrilio.android.invites.services.getCountUserInvitationsQuery
import com.zalrilio.android.invites.services.getUserInvitationTokenQuery
import com.zalrilio.android.invites.services.getUserInvitationsQuery
import com.zalrilio.android.invites.services.decoder.InvitesCountDecoder
import com.zalrilio.android.invites.services.decoder.InvitesDecoder
import com.zalrilio.android.invites.services.decoder.UserTokenDecoder

internal class InvitesApi(private val requestHandler: RequestHandler) {
    suspend fun getInvitesCount(): Result<InvitesCount> {
        val gqlPostBody = GQLPostBody(query = getCountUserInvitationsQuery())

        return requestHandler.performRequest(
            body = gqlPostBody,
            decoder = InvitesCountDecoder()
        )
    }

    suspend fun getInvitationsPage(invitePageObject: InvitePageObject): Result<InvitationsPage> {
        // plainGson serializes the page object as it is, so its field names become the GraphQL
        // variable names.
        val gson = DecoderUtils.plainGson
        val gqlPostBody = GQLPostBody(
            query = getUserInvitationsQuery(),
            variables = gson.toJson(invitePageObject)
        )

        return requestHandler.performRequest(
            body = gqlPostBody,
            decoder = InvitesDecoder()
        )
    }

    suspend fun getUserToken(): Result<UserToken> {
        // The query is passed by position and no variables are given, which gives the same kind of
        // body as the count request.
        val gqlPostBody = GQLPostBody(getUserInvitationTokenQuery())
        return requestHandler.performRequest(gqlPostBody, UserTokenDecoder())
    }
}
