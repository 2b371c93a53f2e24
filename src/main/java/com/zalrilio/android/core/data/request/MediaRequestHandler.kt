/*
 * Uploads an avatar file as a multipart GraphQL request. uploadAvatar first settles the MIME type,
 * then gets the file part from RequestPartFactory and builds the query and variables fields. It
 * sends them through MediaGQLService, using the authorised call when SessionManager holds a
 * refresh token.
 */
package com.zalrilio.android.core.data.request

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.MediaGQLService
import com.zalrilio.android.core.session.SessionManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class MediaRequestHandler(
    private val context: Context,
    private val mediaGqlService: MediaGQLService,
    private val partFactory: RequestPartFactory
) {

    companion object

    private fun buildFormBody(
        postBody: GQLPostBody,
        accountId: String?,
        parameters: String
    ): HashMap<String, RequestBody> {
        val plainQuery = postBody.query.replace("\\", "")

        // With no postBody variables, parameters is spliced in before the closing brace. It must
        // therefore be empty or start with a comma: ', "x": 1' yields '{ "avatar": {
        // "attachmentField": "attachment" }, "x": 1 }'.
        val plainVariables = postBody.variables ?: run {
            var vars = """{ "avatar": { "attachmentField": "attachment" }"""
            vars += parameters
            vars += " }"
            vars
        }

        // A non-null accountId replaces both postBody variables and parameters with a fixed
        // object.
        val variables = accountId?.let {
            """{ "accountId":"$accountId", "avatar": { "attachmentField": "attachment" } }"""
        } ?: plainVariables

        val mediaType = "application/json".toMediaType()
        return hashMapOf(
            "query" to plainQuery.toRequestBody(mediaType),
            "variables" to variables.replace("\\", "").toRequestBody(mediaType)
        )
    }

    private fun resolveMimeType(avatarUri: Uri): String? {
        // The content resolver's type is preferred, and the extension of the URI string is only a
        // fallback. Both can fail, giving null.
        var type = context.contentResolver.getType(avatarUri)
        if (type.isNullOrEmpty()) {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(avatarUri.toString())
            if (fileExtension.isNotEmpty()) {
                type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileExtension)
            }
        }
        return type
    }

    suspend fun uploadAvatar(
        postBody: GQLPostBody,
        avatarUri: Uri,
        withFileType: String?,
        accountId: String?,
        parameters: String
    ): Response<*>? {
        // An explicit file type skips detection. If none is given or found, the method returns
        // null before any part is built or any call is made.
        val fileType = withFileType ?: resolveMimeType(avatarUri) ?: return null
        val part = partFactory.createPart(avatarUri, fileType)
        val formBody = buildFormBody(postBody, accountId, parameters)
        return if (!SessionManager.refreshToken.isNullOrEmpty()) {
            mediaGqlService.uploadMediaGraphQlWithAuth(SessionManager.refreshToken, formBody, part)
        } else {
            mediaGqlService.uploadMediaGraphQl(formBody, part)
        }
    }
}
