/*
 * Request handler bound to the "investments/mobile" sub-graph path, delegating to the given
 * RequestHandler.
 */
package com.zalrilio.android.investments.investortest.common.data.service

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.SubGraphRequestHandler

class InvestmentsRequestHandler(requestHandler: RequestHandler) :
    SubGraphRequestHandler(path = "investments/mobile", requestHandler = requestHandler)
