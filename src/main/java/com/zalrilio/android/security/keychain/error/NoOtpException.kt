/*
 * An IllegalStateException offering no-argument, message and cause constructors.
 */
package com.zalrilio.android.security.keychain.error

class NoOtpException : IllegalStateException {
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)
}
