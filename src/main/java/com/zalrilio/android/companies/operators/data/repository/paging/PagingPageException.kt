/*
 * Wraps a failed payments page's server errors as a LoadResult.Error cause.
 */
package com.zalrilio.android.companies.operators.data.repository.paging

import com.zalrilio.android.core.models.ServerError

internal class PagingPageException(private val serverErrors: List<ServerError>) : Exception()
