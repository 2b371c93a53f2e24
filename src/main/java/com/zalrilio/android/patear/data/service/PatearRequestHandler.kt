/*
 * Passes the shared RequestHandler to SubGraphRequestHandler under the name "patear", and
 * PatearApi sends every operation through it.
 */
package com.zalrilio.android.patear.data.service

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.data.request.SubGraphRequestHandler

class PatearRequestHandler(requestHandler: RequestHandler) :
    SubGraphRequestHandler("patear", requestHandler)
