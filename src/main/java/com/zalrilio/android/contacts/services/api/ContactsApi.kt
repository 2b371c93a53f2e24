/*
 * Turns contact operations into GraphQL POST bodies and sends them through the shared
 * RequestHandler, pairing each request with the decoder that extracts its result. Every method
 * builds a GQLPostBody from query or mutation text plus variables serialized to a JSON string. It
 * then awaits the handler, so every call must run inside a coroutine. The injected Context is used
 * only to resolve the MIME type of an avatar upload. The decoder chosen fixes both the response
 * field that is read and the type wrapped in the returned Result.
 */
package com.zalrilio.android.contacts.services.api

import android.content.Context
import android.net.Uri
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ContactPage
import com.zalrilio.android.contacts.services.decoder.ContactAddedDecoder
import com.zalrilio.android.contacts.services.decoder.ContactOwnAccountsDecoder
import com.zalrilio.android.contacts.services.decoder.ContactsDecoder
import com.zalrilio.android.contacts.services.decoder.EditContactDecoder
import com.zalrilio.android.contacts.services.decoder.RemoveContactDecoder
import com.zalrilio.android.contacts.services.decoder.SingleContactDecoder
import com.zalrilio.android.contacts.services.decoder.SuggestedContactDecoder
import com.zalrilio.android.contacts.services.queries.AddContactQuery
import com.zalrilio.android.contacts.services.queries.RemoveContactAccountQuery
import com.zalrilio.android.contacts.services.queries.contactQuery
import com.zalrilio.android.contacts.services.queries.contactsListQuery
import com.zalrilio.android.contacts.services.queries.mostFrequentsQuery
import com.zalrilio.android.contacts.services.queries.ownAccountsQuery
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils

class ContactsApi(
    private val requestHandler: RequestHandler,
    private val context: Context
) {
    /**
     * Adds a contact using the mutation text the query object builds. Its accountId is the only
     * variable, and it is serialized with secondsGson rather than the plainGson used by the other
     * requests here.
     */
    suspend fun addContact(
        addContactQuery: AddContactQuery
    ): Result<Contact> {
        val body = GQLPostBody(
            query = addContactQuery.buildMutation(),
            variables = DecoderUtils.secondsGson.toJson(
                mapOf(
                    "accountId" to addContactQuery.accountId
                )
            )
        )
        return requestHandler.performRequest(body, ContactAddedDecoder())
    }

    /**
     * Sends the caller's mutation with no variables as a multipart request carrying the image at
     * avatarUri. The MIME type comes from the content resolver, which yields null when it cannot
     * tell the type.
     */
    suspend fun editContactAvatar(
        editContactQuery: String,
        avatarUri: Uri
    ): Result<Contact> {
        val body = GQLPostBody(
            query = editContactQuery
        )
        return requestHandler.performPartRequest(
            body,
            avatarUri,
            EditContactDecoder(),
            context.contentResolver.getType(avatarUri)
        )
    }

    /**
     * The caller supplies the mutation text, so its response must carry the EDIT_CONTACT field
     * name that EditContactDecoder reads. If that value is missing, decoding fails.
     */
    suspend fun editContact(
        accountId: String,
        editContactQuery: String
    ): Result<Contact> {
        val body = GQLPostBody(
            query = editContactQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId
                )
            )
        )
        return requestHandler.performRequest(body, EditContactDecoder())
    }

    /**
     * Looks up one contact by cuitCuil within the given account, sending both values as GraphQL
     * variables alongside the fixed contactQuery.
     */
    suspend fun getSingleContact(
        cuitCuil: String,
        accountId: String
    ): Result<Contact> {
        val body = GQLPostBody(
            query = contactQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId,
                    "cuitCuil" to cuitCuil
                )
            )
        )
        return requestHandler.performRequest(body, SingleContactDecoder())
    }


    suspend fun getOwnAccountContacts(
        accountId: String
    ): Result<Contact> {
        val body = GQLPostBody(
            query = ownAccountsQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId
                )
            )
        )
        return requestHandler.performRequest(body, ContactOwnAccountsDecoder())
    }

    /**
     * Fetches one page of contacts. For accountId "a1", cursor 0 and an empty query, the variables
     * become {"accountId":"a1","cursor":0,"query":""}, with cursor sent as a JSON number.
     */
    suspend fun getContacts(
        accountId: String,
        cursor: Int,
        query: String
    ): Result<ContactPage> {
        val body = GQLPostBody(
            query = contactsListQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId,
                    "cursor" to cursor,
                    "query" to query
                )
            )
        )
        return requestHandler.performRequest(body, ContactsDecoder())
    }

    suspend fun getSuggestedContacts(
        accountId: String
    ): Result<List<Contact>> {
        val body = GQLPostBody(
            query = mostFrequentsQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId
                )
            )
        )
        return requestHandler.performRequest(body, SuggestedContactDecoder())
    }

    /**
     * The decoded NullModel carries no data, so a successful Result only signals that the removal
     * response arrived and decoded.
     */
    suspend fun removeContact(
        accountId: String,
        query: RemoveContactAccountQuery
    ): Result<NullModel> {
        val body = GQLPostBody(
            query = query.buildMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "accountId" to accountId
                )
            )
        )
        return requestHandler.performRequest(body, RemoveContactDecoder())
    }
}
