/*
 * Binds the shared request handler to the "companies/mobile" subgraph so companies queries are
 * sent through it.
 */
package com.zalrilio.android.companies.core.data.request

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.SubGraphRequestHandler

class CompaniesRequestHandler(
    requestHandler: RequestHandler
) : SubGraphRequestHandler("companies/mobile",requestHandler)
