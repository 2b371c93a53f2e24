/*
 * Hands the given request handler to SubGraphRequestHandler together with the fixed path
 * "investments/mobile", adding no behaviour of its own.
 */
package com.zalrilio.android.remunerated_account.data.service.subgraph

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.SubGraphRequestHandler

class RemuneratedAccountRequestHandler(
    requestHandler: RequestHandler,
) : SubGraphRequestHandler(
        "investments/mobile",
        requestHandler,
    )
