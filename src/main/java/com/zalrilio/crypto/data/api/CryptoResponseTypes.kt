/*
 * Lists the crypto response kinds, each with the friendlyName string that ResponseType requires. A
 * name can differ from its constant: CHECK_ACCESS_CRYPTO maps to checkAccessCrypto.
 */
package com.zalrilio.crypto.data.api

import com.zalrilio.android.core.services.decoder.ResponseType

internal enum class CryptoResponseTypes(override val friendlyName: String): ResponseType {
    CRYPTO_USER("user"),
    CRYPTO_BALANCE("cryptoBalance"),
    CRYPTO_EXCHANGE_RATES("cryptoExchangeRates"),
    TRANSACTIONS("transactions"),
    CREATE_BUY_ORDER_CRYPTO("createBuyOrderCrypto"),
    CREATE_SELL_ORDER_CRYPTO("createSellOrderCrypto"),
    AVAILABLE_CRYPTOS("availableCryptos"),
    TERMS_AND_CONDITIONS("cryptoTermsAndConditions"),
    CHECK_ACCESS_CRYPTO("checkAccessCrypto"),
}
