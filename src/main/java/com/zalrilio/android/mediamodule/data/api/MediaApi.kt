/*
 * Keeps a request handler and an Android context as private constructor properties.
 */
package com.zalrilio.android.mediamodule.data.api

import android.content.Context
import com.zalrilio.android.core.data.request.RequestHandler

class MediaApi(private val requestHandler: RequestHandler, private val context: Context){

}
