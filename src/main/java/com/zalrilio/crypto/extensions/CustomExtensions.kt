/*
 * Wraps a message into a single-item error list with the generic invalid code.
 */
package com.zalrilio.crypto.extensions

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode

fun toErrorList(message: String): List<ServerError> {
  return listOf(ServerError(ServerErrorCode.InvalidGeneric.value, message))
}
