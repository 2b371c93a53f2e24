/*
 * Names the top-level keys of response data; decoders look up their entry by friendlyName, which
 * must match the field name in the query text exactly, e.g. CUSTOMER_SUPPORT_HASH reads
 * data["customerSupportHash"].
 */
package com.zalrilio.android.services.decoder.types

import com.zalrilio.android.core.services.decoder.ResponseType

enum class ResponseTypes(override val friendlyName: String) : ResponseType {
    USER("user"),
    CHANGE_PIN("changePIN"),
    SET_USER_AVATAR("setUserAvatar"),
    SET_EMAIL_ADDRESS("setEmailAddress"),
    CONFIRM_EMAIL_ADDRESS("confirmEmailAddress"),
    UPDATE_TRANSACTION_CATEGORY("updateTransactionCategory"),
    COMING_OF_AGE("comingOfAgeMutation"),
    CUSTOMER_SUPPORT_HASH("customerSupportHash"),
    CHANGE_TRANSFER_CATEGORY("changeTransferCategory")
}
