/*
 * Exception that carries a list of server errors as its payload.
 */
package com.zalrilio.android.remunerated_account.data.service.paggin

import com.zalrilio.android.core.models.ServerError

class PagingPageException(val serverError: List<ServerError>) : Exception()
