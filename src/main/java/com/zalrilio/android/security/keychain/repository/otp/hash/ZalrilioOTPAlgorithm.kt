/*
 * Maps each algorithm choice to the name passed to Mac.getInstance.
 */
package com.zalrilio.android.security.keychain.repository.otp.hash

enum class ZalrilioOTPAlgorithm(val value: String) {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512")
}
