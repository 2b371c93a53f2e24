/*
 * Sends the two account manager GraphQL queries through the shared companies request handler and
 * pairs each query with the decoder that reads its response. Each call builds a new post body and
 * returns the handler's result unchanged. The decoder passed in determines whether a success
 * carries an AccountManagerDto or a WidgetAccountManagerDto.
 */
package manager.data.service.api

import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import manager.data.service.decoder.AccountManagerDecoder
import manager.data.service.decoder.WidgetAccountManagerDecoder
import manager.data.service.query.accountManagerQuery
import manager.data.service.query.widgetAccountManagerQuery

class AccountManagerApi(
    private val companiesRequestHandler: CompaniesRequestHandler,
    private val accountManagerDecoder: AccountManagerDecoder,
    private val widgetAccountManagerDecoder: WidgetAccountManagerDecoder,
) {

    suspend fun fetchAccountManager() = run {
        val body = GQLPostBody(accountManagerQuery)
        companiesRequestHandler.execute(
            postBody = body,
            decoder = accountManagerDecoder
        )
    }

    /**
     * The widget query requests only the name, phone and avatar URL, so it is paired with the
     * decoder for the smaller WidgetAccountManagerDto.
     */
    suspend fun fetchWidgetAccountManager() = run {
        val body = GQLPostBody(widgetAccountManagerQuery)
        companiesRequestHandler.execute(
            postBody = body,
            decoder = widgetAccountManagerDecoder
        )
    }

}
