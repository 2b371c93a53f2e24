/*
 * A runtime error with a fixed message, where equals treats every instance as equal regardless of
 * stack trace.
 */
package com.zalrilio.android.security.keychain.error

class UnexpectedKeyChainException : RuntimeException("Actual keychain is not supported") {
    override fun equals(other: Any?): Boolean {
        return other is UnexpectedKeyChainException
    }

    companion object
}
