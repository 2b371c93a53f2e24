/*
 * Wraps an underlying failure as an IllegalStateException and keeps it as the cause.
 */
package com.zalrilio.android.security.keychain.error

class BiometricWasChangeException(case: Throwable) : IllegalStateException(case)
