/*
 * The outcome of a compression: either the output Uri or the exception that stopped it.
 */
package com.zalrilio.android.mediamodule.compresor

import android.net.Uri

sealed class CompressResponse {
    data class Success(val resultUri: Uri) : CompressResponse()
    data class Error<E : Exception>(val error: E) : CompressResponse()
}
