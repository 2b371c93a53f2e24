/*
 * Enumerates four crypto access states, two of them covering documentation.
 */
package com.zalrilio.crypto.data.models

enum class CryptoAccessStatus {
    AVAILABLE,
    UNAVAILABLE,
    DOCUMENTATION_REQUESTED,
    REVIEWING_DOCUMENTATION
}
