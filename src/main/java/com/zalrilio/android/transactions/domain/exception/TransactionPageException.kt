/*
 * A runtime exception whose only payload is serverErrors, since its message is always empty.
 */
package com.zalrilio.android.transactions.domain.exception

import com.zalrilio.android.core.models.ServerError

class TransactionPageException(
    val serverErrors: List<ServerError>,
) : RuntimeException("")
