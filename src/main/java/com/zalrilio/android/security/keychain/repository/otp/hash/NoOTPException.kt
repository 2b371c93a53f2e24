package com.zalrilio.android.security.keychain.repository.otp.hash

/**
 * Thrown when the OTP cannot be read.
 */
class NoOTPException : Exception("Cannot read OTP") {}
