/*
 * Maps response types to the key their payload uses in responses.
 */
package com.zalrilio.android.transfers.gif.domain.service.decoder

import com.zalrilio.android.core.services.decoder.ResponseType

enum class TransactionsResponseTypes(override val friendlyName: String) : ResponseType {
    GET_GIFS("transactionGifs")
}
