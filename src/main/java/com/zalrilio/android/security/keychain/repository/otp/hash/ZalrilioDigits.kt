/*
 * Supported code lengths, each with its modulus and zero-padding format.
 */
package com.zalrilio.android.security.keychain.repository.otp.hash

enum class ZalrilioDigits(val value: Int, val mod: Int, val format: String) {
    SIX(6, 1000000, "%06d"),
    SEVEN(7, 10000000, "%07d"),
    EIGHT(8, 100000000, "%08d")
}
